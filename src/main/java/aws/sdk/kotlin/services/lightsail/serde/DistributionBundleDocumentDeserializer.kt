/*
 * Reads one JSON object into a DistributionBundle by copying each known key into a builder, then
 * finalizes and builds it. Field descriptors name the JSON keys and their kinds. Registering them
 * in an object descriptor lets the struct reader report which field comes next, and the loop
 * dispatches on that until the object ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DistributionBundle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDistributionBundleDocument(deserializer: Deserializer): DistributionBundle {
    val builder = DistributionBundle.Builder()
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("price"))
    val TRANSFERPERMONTHINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transferPerMonthInGb"))
    // The descriptors are rebuilt on every call. Each field() registration gives its descriptor
    // the index that findNextFieldIndex reports when that key is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRICE_DESCRIPTOR)
        field(TRANSFERPERMONTHINGB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one. Any key not registered above goes to skipValue, so an extra key such as "foo"
            // is stepped over and does not end the loop.
            when (findNextFieldIndex()) {
                BUNDLEID_DESCRIPTOR.index -> builder.bundleId = deserializeString()
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRICE_DESCRIPTOR.index -> builder.price = deserializeFloat()
                TRANSFERPERMONTHINGB_DESCRIPTOR.index -> builder.transferPerMonthInGb = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has finished, so it sees every field that was assigned. A key
    // missing from the JSON leaves its builder property unset.
    builder.correctErrors()
    return builder.build()
}
