/*
 * Reads an InstanceState JSON object, which pairs a numeric code with a name string, and returns
 * the built model.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.InstanceState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceStateDocument(deserializer: Deserializer): InstanceState {
    val builder = InstanceState.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("code"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // code must be a JSON integer and is read with deserializeInt, while name is read
                // as a string. Either may be missing and then stays unset.
                CODE_DESCRIPTOR.index -> builder.code = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The loop exits on a null field index at the end of the object. Keys outside the
                // two descriptors are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
