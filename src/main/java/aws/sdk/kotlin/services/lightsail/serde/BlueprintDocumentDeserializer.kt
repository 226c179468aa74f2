/*
 * Decodes a JSON blueprint object into a Blueprint with an id, a name and an active flag. The
 * descriptors registered on OBJ_DESCRIPTOR decide which keys are recognised, and correctErrors
 * runs before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Blueprint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBlueprintDocument(deserializer: Deserializer): Blueprint {
    val builder = Blueprint.Builder()
    val BLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blueprintId"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLUEPRINTID_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The order of keys in the JSON does not matter, since each key is looked up by index
            // rather than by position.
            when (findNextFieldIndex()) {
                BLUEPRINTID_DESCRIPTOR.index -> builder.blueprintId = deserializeString()
                // isActive is read with deserializeBoolean, so it is expected as a JSON boolean
                // rather than a string.
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
