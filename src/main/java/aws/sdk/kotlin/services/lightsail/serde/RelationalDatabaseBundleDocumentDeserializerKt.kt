/*
 * Decodes one JSON object that describes a relational database bundle into a
 * RelationalDatabaseBundle, in the same way as the other document deserializers here. The field
 * descriptors are built on each call and registered in an object descriptor. A loop dispatches on
 * the index of each key it finds, and correctErrors and then build finish the builder. Numeric
 * values go to an integer or a float reader according to the SerialKind of their descriptor.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseBundle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRelationalDatabaseBundleDocument(deserializer: Deserializer): RelationalDatabaseBundle {
    val builder = RelationalDatabaseBundle.Builder()
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val CPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpuCount"))
    val DISKSIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("diskSizeInGb"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val ISENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isEncrypted"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // price and ramSizeInGb are Float kinds, so a fractional value such as 0.5 GB of RAM is kept,
    // while cpuCount, diskSizeInGb and transferPerMonthInGb are Integer kinds.
    val PRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("price"))
    val RAMSIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("ramSizeInGb"))
    val TRANSFERPERMONTHINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transferPerMonthInGb"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR)
        field(CPUCOUNT_DESCRIPTOR)
        field(DISKSIZEINGB_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(ISENCRYPTED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRICE_DESCRIPTOR)
        field(RAMSIZEINGB_DESCRIPTOR)
        field(TRANSFERPERMONTHINGB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each reader must agree with the SerialKind declared above: a key listed as Integer
            // is read with deserializeInt, and one listed as Float with deserializeFloat.
            when(findNextFieldIndex()) {
                BUNDLEID_DESCRIPTOR.index -> builder.bundleId = deserializeString()
                CPUCOUNT_DESCRIPTOR.index -> builder.cpuCount = deserializeInt()
                DISKSIZEINGB_DESCRIPTOR.index -> builder.diskSizeInGb = deserializeInt()
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                ISENCRYPTED_DESCRIPTOR.index -> builder.isEncrypted = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRICE_DESCRIPTOR.index -> builder.price = deserializeFloat()
                RAMSIZEINGB_DESCRIPTOR.index -> builder.ramSizeInGb = deserializeFloat()
                TRANSFERPERMONTHINGB_DESCRIPTOR.index -> builder.transferPerMonthInGb = deserializeInt()
                // null marks the end of the object; any other index that matches no case is an
                // unknown key, and its value is skipped so that reading continues at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, once the builder holds every field that was present in the
    // payload.
    builder.correctErrors()
    return builder.build()
}
