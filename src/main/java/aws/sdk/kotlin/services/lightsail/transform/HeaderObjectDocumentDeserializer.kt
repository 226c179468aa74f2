/*
 * Reads a HeaderObject from a JSON object by walking its fields with findNextFieldIndex and
 * matching each index against the descriptors registered in OBJ_DESCRIPTOR. Values are stored on a
 * builder, which is built once the object ends. The allow list goes through a nested list read,
 * and option goes through ForwardValues.fromValue.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.ForwardValues
import aws.sdk.kotlin.services.lightsail.model.HeaderEnum
import aws.sdk.kotlin.services.lightsail.model.HeaderObject
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHeaderObjectDocument(deserializer: Deserializer): HeaderObject {
    val builder = HeaderObject.Builder()
    val HEADERSALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headersAllowList"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("option"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERSALLOWLIST_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEADERSALLOWLIST_DESCRIPTOR.index -> builder.headersAllowList = deserializer.deserializeList(HEADERSALLOWLIST_DESCRIPTOR) {
                val col0 = mutableListOf<HeaderEnum>()
                while (hasNextElement()) {
                    // A JSON null element is consumed and dropped rather than added, so ["a",
                    // null, "b"] yields a two-element list.
                    val el0 = if (nextHasValue()) {
                        HeaderEnum.fromValue(deserializeString())
                    } else {
                        deserializeNull()
                        continue
                    }
                    col0.add(el0)
                }
                col0
            }
                OPTION_DESCRIPTOR.index -> builder.option = ForwardValues.fromValue(deserializeString())
                // A null index marks the end of the object, and unrecognised keys fall to
                // skipValue so extra fields do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
