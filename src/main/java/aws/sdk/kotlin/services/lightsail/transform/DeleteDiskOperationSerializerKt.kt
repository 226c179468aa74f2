/*
 * Encodes a DeleteDiskRequest as a JSON object with "diskName" and "forceDeleteAddOns" keys and
 * returns its bytes.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteDiskOperationBody(context: ExecutionContext, input: DeleteDiskRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskName"))
    val FORCEDELETEADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDeleteAddOns"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISKNAME_DESCRIPTOR)
        field(FORCEDELETEADDONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null; for example, diskName
        // "d1" with forceDeleteAddOns null gives {"diskName":"d1"}, and a request with both null
        // gives an empty object.
        input.diskName?.also { field(DISKNAME_DESCRIPTOR, it) }
        input.forceDeleteAddOns?.also { field(FORCEDELETEADDONS_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
