/*
 * Reads one JSON object into a BucketBundle by mapping six known keys to typed builder setters and
 * skipping any other key. Registering the field descriptors in an object descriptor gives each key
 * an index. The loop compares findNextFieldIndex against those indexes until it returns null at
 * the end of the object. The builder is then finished with correctErrors followed by build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.BucketBundle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBucketBundleDocument(deserializer: Deserializer): BucketBundle {
    val builder = BucketBundle.Builder()
    // Each descriptor pairs a JSON key with its value kind, and that kind matches the read call
    // used for it below. For example, price is a Float and is read with deserializeFloat.
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("price"))
    val STORAGEPERMONTHINGB_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storagePerMonthInGb"))
    val TRANSFERPERMONTHINGB_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transferPerMonthInGb"))

    // Only descriptors registered here get an index that findNextFieldIndex can return, so a key
    // left out would fall to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRICE_DESCRIPTOR)
        field(STORAGEPERMONTHINGB_DESCRIPTOR)
        field(TRANSFERPERMONTHINGB_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                BUNDLEID_DESCRIPTOR.index -> builder.bundleId = deserializeString()
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRICE_DESCRIPTOR.index -> builder.price = deserializeFloat()
                STORAGEPERMONTHINGB_DESCRIPTOR.index -> builder.storagePerMonthInGb = deserializeInt()
                TRANSFERPERMONTHINGB_DESCRIPTOR.index -> builder.transferPerMonthInGb = deserializeInt()
                // An unrecognised key yields an index that matches no descriptor, so skipValue
                // consumes its value and the next key is read from the right position.
                null -> break
                else -> skipValue()
            }
        }
    }

    // This runs after every key has been read, so it sees the final builder state before build.
    builder.correctErrors()
    return builder.build()
}
