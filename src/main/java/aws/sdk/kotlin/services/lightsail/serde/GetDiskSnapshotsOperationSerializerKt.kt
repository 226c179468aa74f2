/*
 * Serializes a GetDiskSnapshotsRequest into a JSON object body in which pageToken is the only
 * field that can appear.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetDiskSnapshotsOperationBody(context: ExecutionContext, input: GetDiskSnapshotsRequest): ByteArray {
    val serializer = JsonSerializer()
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGETOKEN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null pageToken writes no key at all, so a first-page request yields {}, while
        // pageToken "abc" yields {"pageToken":"abc"}.
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }.endStruct()
    // These bytes become the request body set by GetDiskSnapshotsOperationSerializer.
    return serializer.toByteArray()
}
