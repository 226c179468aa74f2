/*
 * Turns a DeleteAutoSnapshotRequest into a JSON object body: it describes the date and
 * resourceName string members, writes each one only when it is set, and returns the encoded bytes
 * for the request serializer to send.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAutoSnapshotOperationBody(context: ExecutionContext, input: DeleteAutoSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("date"))
        val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DATE_DESCRIPTOR)
            field(RESOURCENAME_DESCRIPTOR)
        }

        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null date or resourceName is left out of the object rather than written as JSON
            // null, so a request with neither set encodes as an object with no members.
            input.date?.let { field(DATE_DESCRIPTOR, it) }
            input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
            endStruct()
        }
    }
    return serializer.toByteArray()
}
