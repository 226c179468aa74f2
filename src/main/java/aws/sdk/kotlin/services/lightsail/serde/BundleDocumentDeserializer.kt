/*
 * Reads one bundle JSON object into a Bundle, setting bundleId, isActive, name and price on a
 * builder as each key is found, in any order. Keys with no matching descriptor are skipped with
 * skipValue, and keys absent from the input leave that builder property unset. The builder is
 * finished with correctErrors() and then build().
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Bundle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBundleDocument(deserializer: Deserializer): Bundle {
    val builder = Bundle.Builder()
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("price"))
    // Each field() call registers its descriptor with the object descriptor, which gives it the
    // index that the when below compares with the value findNextFieldIndex returns.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUNDLEID_DESCRIPTOR.index -> builder.bundleId = deserializeString()
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRICE_DESCRIPTOR.index -> builder.price = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
