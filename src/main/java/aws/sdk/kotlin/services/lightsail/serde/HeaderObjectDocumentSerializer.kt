/*
 * Writes a HeaderObject as a structured document through the given Serializer. The option is
 * written as the enum's wire string and headersAllowList as a list of strings. Any field that is
 * null on the input is left out entirely.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.HeaderObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHeaderObjectDocument(
    serializer: Serializer,
    input: HeaderObject,
): Unit {
    val HEADERSALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headersAllowList"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("option"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERSALLOWLIST_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
    }
    // Option is written before the list. Each list element contributes its value string, so an
    // empty but non-null list still yields the field with no entries.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.option?.let {field(OPTION_DESCRIPTOR, it.value)}
        if (input.headersAllowList != null) {
            listField(HEADERSALLOWLIST_DESCRIPTOR) {
                for (el1 in input.headersAllowList) {
                    serializeString(el1.value)
                }
            }
        }
    }
}
