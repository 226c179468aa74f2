/*
 * Writes the container service update body: power as an enum, scale as an integer and serviceName
 * as a string. Each is written only when it is set on the request.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateContainerServiceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateContainerServiceOperationBody(context: ExecutionContext, input: UpdateContainerServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    val POWER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("power"))
    val SCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scale"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POWER_DESCRIPTOR)
        field(SCALE_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value property, so the JSON holds that string rather
        // than the Kotlin constant name.
        input.power?.let { field(POWER_DESCRIPTOR, it.value) }
        // scale goes out as a JSON number. A null scale omits the member, which is not the same as
        // sending 0.
        input.scale?.let { field(SCALE_DESCRIPTOR, it) }
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
