/*
 * Reads an ECR image puller role JSON object into a ContainerServiceEcrImagePullerRole, with
 * isActive as a boolean and principalArn as a string. Keys can arrive in either order, and other
 * keys are skipped with skipValue. The loop ends when findNextFieldIndex returns null, and a
 * missing key leaves its property unset before correctErrors() and build().
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerServiceEcrImagePullerRole
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContainerServiceEcrImagePullerRoleDocument(deserializer: Deserializer): ContainerServiceEcrImagePullerRole {
    val builder = ContainerServiceEcrImagePullerRole.Builder()
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
    // Registering the two descriptors here gives them the indexes that the when below compares
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISACTIVE_DESCRIPTOR)
        field(PRINCIPALARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                PRINCIPALARN_DESCRIPTOR.index -> builder.principalArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
