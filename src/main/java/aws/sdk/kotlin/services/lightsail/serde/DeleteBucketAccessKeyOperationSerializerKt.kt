/*
 * Encodes a DeleteBucketAccessKeyRequest as a JSON object with accessKeyId and bucketName string
 * members and returns its bytes for the request serializer to use as the body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteBucketAccessKeyOperationBody(context: ExecutionContext, input: DeleteBucketAccessKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors live only inside this block and are rebuilt on every call.
    run {
        val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessKeyId"))
        val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCESSKEYID_DESCRIPTOR)
            field(BUCKETNAME_DESCRIPTOR)
        }

        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // Each member is written only when it is non-null. A missing value is left out rather
            // than sent as JSON null, so a request with neither value set gives an object with no
            // members.
            input.accessKeyId?.let { field(ACCESSKEYID_DESCRIPTOR, it) }
            input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
            endStruct()
        }
    }
    return serializer.toByteArray()
}
