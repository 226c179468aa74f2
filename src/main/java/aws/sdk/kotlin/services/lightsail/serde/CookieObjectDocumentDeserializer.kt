/*
 * Reads a cookie settings JSON object into a CookieObject. cookiesAllowList becomes a list of
 * strings, and option becomes a ForwardValues enum read from its string value. Keys may come in
 * either order, unknown keys are skipped with skipValue, and the loop ends when findNextFieldIndex
 * returns null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CookieObject
import aws.sdk.kotlin.services.lightsail.model.ForwardValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCookieObjectDocument(deserializer: Deserializer): CookieObject {
    val builder = CookieObject.Builder()
    val COOKIESALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cookiesAllowList"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("option"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COOKIESALLOWLIST_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COOKIESALLOWLIST_DESCRIPTOR.index -> builder.cookiesAllowList = deserializer.deserializeList(COOKIESALLOWLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and dropped by continue.
                        // So ["a", null, "b"] gives [a, b], and an all-null array gives an empty
                        // list rather than leaving the property unset.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                OPTION_DESCRIPTOR.index -> builder.option = ForwardValues.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
