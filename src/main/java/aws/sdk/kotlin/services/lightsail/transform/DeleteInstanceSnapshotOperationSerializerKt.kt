/*
 * Encodes a DeleteInstanceSnapshotRequest as a JSON object whose only possible key is
 * instanceSnapshotName, and returns the bytes for the HTTP body.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteInstanceSnapshotOperationBody(context: ExecutionContext, input: DeleteInstanceSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceSnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCESNAPSHOTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the name is null the key is left out entirely, so the body becomes an empty JSON
        // object rather than one holding a null value.
        input.instanceSnapshotName?.let {
            field(INSTANCESNAPSHOTNAME_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
