/*
 * Writes a QueryStringObject into a serializer supplied by the caller, as a JSON object holding
 * option and queryStringsAllowList. Because the serializer comes from outside, the object can be
 * nested inside a larger document.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.QueryStringObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQueryStringObjectDocument(serializer: Serializer, input: QueryStringObject) {
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("option"))
    val QUERYSTRINGSALLOWLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queryStringsAllowList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTION_DESCRIPTOR)
        field(QUERYSTRINGSALLOWLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as JSON null; a false option is still
        // written.
        input.option?.let { field(OPTION_DESCRIPTOR, it) }
        // Strings go out in list order. A null list leaves out the queryStringsAllowList key
        // altogether.
        if (input.queryStringsAllowList != null) {
            listField(QUERYSTRINGSALLOWLIST_DESCRIPTOR) {
                for (el0 in input.queryStringsAllowList) {
                    serializeString(el0)
                }
            }
        }
    }
}
