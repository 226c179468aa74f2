/*
 * Reads one JSON object into PrivateRegistryAccess, whose only known key holds a nested object.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PrivateRegistryAccess
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrivateRegistryAccessDocument(deserializer: Deserializer): PrivateRegistryAccess {
    val builder = PrivateRegistryAccess.Builder()
    val ECRIMAGEPULLERROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecrImagePullerRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ECRIMAGEPULLERROLE_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is handed to the nested-role reader, which consumes that
                // whole nested object before the loop asks for the next key; a null index ends the
                // outer object, and unknown keys are skipped.
                ECRIMAGEPULLERROLE_DESCRIPTOR.index -> builder.ecrImagePullerRole = deserializeContainerServiceEcrImagePullerRoleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
