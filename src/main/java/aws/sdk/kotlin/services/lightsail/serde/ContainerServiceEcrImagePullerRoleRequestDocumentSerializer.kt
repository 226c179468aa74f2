/*
 * Writes a ContainerServiceEcrImagePullerRoleRequest as a JSON object whose only key is isActive.
 * When isActive is null the key is omitted and the object is written empty, as {}, while false is
 * still written as false, so the two cases stay distinct on the wire.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerServiceEcrImagePullerRoleRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerServiceEcrImagePullerRoleRequestDocument(serializer: Serializer, input: ContainerServiceEcrImagePullerRoleRequest) {
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISACTIVE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.isActive?.let { field(ISACTIVE_DESCRIPTOR, it) }
    }
}
