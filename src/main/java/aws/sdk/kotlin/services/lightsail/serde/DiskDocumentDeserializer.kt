/*
 * Reads one Disk JSON object from a shared Deserializer into a Disk. Each known key is matched
 * through its field descriptor and decoded according to its kind. Nested location, add-on and tag
 * objects are handed to their own document functions, which read from the same deserializer
 * position. Unknown keys are skipped, and the loop ends when the object closes, after which
 * correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AddOn
import aws.sdk.kotlin.services.lightsail.model.Disk
import aws.sdk.kotlin.services.lightsail.model.DiskState
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDiskDocument(deserializer: Deserializer): Disk {
    val builder = Disk.Builder()
    val ADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("addOns"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ATTACHEDTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachedTo"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ISATTACHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isAttached"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGb"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // findNextFieldIndex reports the index of the descriptor registered here whose JSON name
    // matches the next key. A key whose descriptor is left out of this block never matches and is
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDONS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ATTACHEDTO_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ISATTACHED_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIZEINGB_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDONS_DESCRIPTOR.index -> builder.addOns = deserializer.deserializeList(ADDONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AddOn>()
                    while (hasNextElement()) {
                        // Null list elements are consumed and dropped, so an addOns array of [a,
                        // null, b] gives a two-element list.
                        val el0 = if (nextHasValue()) { deserializeAddOnDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ATTACHEDTO_DESCRIPTOR.index -> builder.attachedTo = deserializeString()
                // createdAt is read as a numeric epoch-seconds value, so 60 means one minute after
                // the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ISATTACHED_DESCRIPTOR.index -> builder.isAttached = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIZEINGB_DESCRIPTOR.index -> builder.sizeInGb = deserializeInt()
                // state arrives as a string and is converted to DiskState through fromValue.
                STATE_DESCRIPTOR.index -> builder.state = DiskState.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the object. Any other unmatched index has its
                // whole value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
