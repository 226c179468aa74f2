/*
 * Rebuilds a QueryStringObject from JSON. The loop asks the deserializer for the next known field
 * index and fills the matching builder property. It stops when no fields remain, and the builder
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.QueryStringObject
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryStringObjectDocument(deserializer: Deserializer): QueryStringObject {
    val builder = QueryStringObject.Builder()
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("option"))
    val QUERYSTRINGSALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queryStringsAllowList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTION_DESCRIPTOR)
        field(QUERYSTRINGSALLOWLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys not in OBJ_DESCRIPTOR fall to the else branch and are skipped, so extra fields
            // in the JSON do not stop parsing. A null index means the object has ended.
            when (findNextFieldIndex()) {
                OPTION_DESCRIPTOR.index -> builder.option = deserializeBoolean()
                QUERYSTRINGSALLOWLIST_DESCRIPTOR.index -> builder.queryStringsAllowList = deserializer.deserializeList(QUERYSTRINGSALLOWLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so ["a", null, "b"] yields
                        // a list of two strings.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
