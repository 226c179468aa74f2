/*
 * Writes a CookieObject as a JSON object with at most two members: cookiesAllowList as an array of
 * strings, and option as the enum's string value. Each member is written only when it is non-null,
 * so an input with both members null yields an empty object.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CookieObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCookieObjectDocument(serializer: Serializer, input: CookieObject) {
    val COOKIESALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cookiesAllowList"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("option"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COOKIESALLOWLIST_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list is written as an empty
        // array.
        if (input.cookiesAllowList != null) {
            listField(COOKIESALLOWLIST_DESCRIPTOR) {
                for (el0 in input.cookiesAllowList) {
                    serializeString(el0)
                }
            }
        }
        input.option?.let { field(OPTION_DESCRIPTOR, it.value) }
    }
}
