/*
 * Encodes a DeleteBucketAccessKeyRequest as a JSON object with accessKeyId and bucketName string
 * fields and returns its bytes.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteBucketAccessKeyOperationBody(context: ExecutionContext, input: DeleteBucketAccessKeyRequest): ByteArray =
    JsonSerializer().apply {
        // These JSON names set the keys on the wire; they are fixed here apart from the Kotlin
        // property names.
        val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessKeyId"))
        val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCESSKEYID_DESCRIPTOR)
            field(BUCKETNAME_DESCRIPTOR)
        }
        // Null properties are left out rather than written as null, so a request with only
        // bucketName "b" set becomes {"bucketName":"b"}.
        serializeStruct(OBJ_DESCRIPTOR) {
            input.accessKeyId?.let { field(ACCESSKEYID_DESCRIPTOR, it) }
            input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        }
    }.toByteArray()
