/*
 * Encodes a DetachDisk request as a JSON object with at most one key, diskName, and returns the
 * bytes for the request body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DetachDiskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetachDiskOperationBody(context: ExecutionContext, input: DetachDiskRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISKNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null diskName yields an empty object, {}, while diskName "d1" gives {"diskName":"d1"}.
        input.diskName?.let { field(DISKNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
