/*
 * Builds the JSON request body for the set-resource-access-for-bucket call: it describes three
 * JSON fields, writes each non-null request property into one JSON object through the runtime's
 * struct serializer, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSetResourceAccessForBucketOperationBody(
    context: ExecutionContext,
    input: SetResourceAccessForBucketRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are created on each call, and their JsonSerialName values are the exact keys in
    // the JSON object; for example, bucketName is written under "bucketName".
    val ACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("access"))
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESS_DESCRIPTOR)
        field(BUCKETNAME_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a request with nothing set yields an empty object; the
        // enum is written as its wire value string.
        input.access?.let { field(ACCESS_DESCRIPTOR, it.value) }
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
