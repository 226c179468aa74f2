/*
 * Writes a GetInstanceSnapshotRequest as a JSON object byte array whose only possible key is
 * instanceSnapshotName.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetInstanceSnapshotOperationBody(context: ExecutionContext, input: GetInstanceSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and bind the field to the JSON key
    // instanceSnapshotName.
    val INSTANCESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceSnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCESNAPSHOTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name leaves the key out and gives {}, while a name of "snap-1" gives
        // {"instanceSnapshotName":"snap-1"}.
        input.instanceSnapshotName?.let{field(INSTANCESNAPSHOTNAME_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
