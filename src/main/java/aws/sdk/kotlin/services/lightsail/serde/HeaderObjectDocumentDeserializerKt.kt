/*
 * Builds a HeaderObject from a JSON object read through the supplied deserializer, mapping each
 * headersAllowList string to a HeaderEnum and the option string to a ForwardValues, then returning
 * the corrected, built value. Unlike the internal operation-level readers, it is public and works
 * on a shared Deserializer, so it can read a nested object in place.
 */
package aws.sdk.kotlin.services.lightsail.serde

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

fun deserializeHeaderObjectDocument(deserializer: Deserializer): HeaderObject {
    val builder = HeaderObject.Builder()
    val HEADERSALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headersAllowList"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("option"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERSALLOWLIST_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null field index ends the object, and unrecognized members are skipped.
            when (findNextFieldIndex()) {
                HEADERSALLOWLIST_DESCRIPTOR.index -> builder.headersAllowList = deserializer.deserializeList(HEADERSALLOWLIST_DESCRIPTOR) buildList@{
                    val col0 = mutableListOf<HeaderEnum>()
                    while (hasNextElement()) {
                        // Null list entries are consumed and dropped, so [x, null, y] gives two
                        // HeaderEnum values.
                        val el0 = if (nextHasValue()) {
                            HeaderEnum.fromValue(deserializeString())
                        } else {
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    return@buildList col0
                }
                OPTION_DESCRIPTOR.index -> builder.option = ForwardValues.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, even when neither field appeared.
    return builder.correctErrors()
        .build()
}
