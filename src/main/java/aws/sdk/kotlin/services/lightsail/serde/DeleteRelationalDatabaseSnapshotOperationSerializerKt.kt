/*
 * Encodes the snapshot-delete request as a JSON object whose only possible key is
 * relationalDatabaseSnapshotName, using a descriptor to name that field, and returns the
 * serialized bytes.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteRelationalDatabaseSnapshotOperationBody(context: ExecutionContext, input: DeleteRelationalDatabaseSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    val RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseSnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out rather than written as null, so a request with no name
        // serializes to an empty object {}.
        input.relationalDatabaseSnapshotName?.let { field(RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
