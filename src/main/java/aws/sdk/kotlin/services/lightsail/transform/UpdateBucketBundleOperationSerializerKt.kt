/*
 * Encodes an UpdateBucketBundleRequest as a JSON object with the string fields bucketName and
 * bundleId, building the field descriptors on each call and returning the serializer's bytes.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateBucketBundleOperationBody(context: ExecutionContext, input: UpdateBucketBundleRequest): ByteArray {
    val serializer = JsonSerializer()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(BUNDLEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so a request with both
        // properties null encodes as an object with no fields.
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.bundleId?.let { field(BUNDLEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
