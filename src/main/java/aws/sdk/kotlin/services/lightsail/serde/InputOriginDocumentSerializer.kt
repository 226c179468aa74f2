/*
 * Writes an InputOrigin as a JSON object into a serializer the caller supplies, so it can sit
 * inside a larger document.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.InputOrigin
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInputOriginDocument(serializer: Serializer, input: InputOrigin) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("regionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(REGIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Only non-null properties are written. The region enum goes out as its .value string.
        input.regionName?.let { field(REGIONNAME_DESCRIPTOR, it.value) }
    }
}
