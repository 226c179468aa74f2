/*
 * Writes a HeaderObject as a JSON struct into a serializer the caller supplies, using the same
 * field names and kinds that deserializeHeaderObjectDocument reads. Nothing is returned, and the
 * output stays in the serializer.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.HeaderObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHeaderObjectDocument(serializer: Serializer, input: HeaderObject) {
    val HEADERSALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headersAllowList"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("option"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERSALLOWLIST_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are emitted in the order of this block, option before headersAllowList, and each
        // one is skipped when null.
        input.option?.let { field(OPTION_DESCRIPTOR, it.value) }
        if (input.headersAllowList != null) {
            listField(HEADERSALLOWLIST_DESCRIPTOR) {
                // Each enum is written by its string value.
                for(el0 in input.headersAllowList) {
                    serializeString(el0.value)
                }
            }
        }
    }
}
