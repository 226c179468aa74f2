/*
 * Writes a Container as a JSON object. command is an array of strings, environment is an object of
 * string entries, image is a string, and ports is an object whose values are each port enum's
 * string value. A null property is omitted, but a non-null empty list or map is still written, as
 * [] or {}.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Container
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerDocument(serializer: Serializer, input: Container) {
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("environment"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val PORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ports"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(PORTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.command != null) {
            listField(COMMAND_DESCRIPTOR) {
                for (el0 in input.command) {
                    serializeString(el0)
                }
            }
        }
        if (input.environment != null) {
            mapField(ENVIRONMENT_DESCRIPTOR) {
                // Entries are written in the map's own iteration order.
                for ((k0, v0) in input.environment) {
                    entry(k0, v0)
                }
            }
        }
        input.image?.let { field(IMAGE_DESCRIPTOR, it) }
        if (input.ports != null) {
            mapField(PORTS_DESCRIPTOR) {
                for ((k0, v0) in input.ports) {
                    // Each port value is an enum, so its .value string is written rather than the
                    // enum itself. Keys are written as given.
                    entry(k0, v0.value)
                }
            }
        }
    }
}
