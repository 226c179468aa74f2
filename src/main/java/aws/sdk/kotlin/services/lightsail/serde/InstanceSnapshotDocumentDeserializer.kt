/*
 * Turns one JSON object into an InstanceSnapshot by reading its fields in whatever order they
 * arrive and writing each recognized value onto a builder. Each field descriptor pairs a JSON key
 * with a kind, and the when block dispatches on the index that findNextFieldIndex reports for it.
 * Nested disks, tags and the location are passed to sibling document deserializers on the same
 * deserializer, so all of them read from one shared stream position. Unrecognized keys are
 * skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Disk
import aws.sdk.kotlin.services.lightsail.model.InstanceSnapshot
import aws.sdk.kotlin.services.lightsail.model.InstanceSnapshotState
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeInstanceSnapshotDocument(deserializer: Deserializer): InstanceSnapshot {
    val builder = InstanceSnapshot.Builder()
    // Descriptors are rebuilt on every call; here they get only their kind and JSON name, while
    // the index each when branch compares against comes from registration in OBJ_DESCRIPTOR below.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val FROMATTACHEDDISKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fromAttachedDisks"))
    val FROMBLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromBlueprintId"))
    val FROMBUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromBundleId"))
    val FROMINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromInstanceArn"))
    val FROMINSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromInstanceName"))
    val ISFROMAUTOSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isFromAutoSnapshot"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("progress"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val SIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGb"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val SUPPORTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("supportCode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // Registering the fields is what lets the deserializer recognize their JSON names; a key not
    // listed here is treated as unknown and skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(FROMATTACHEDDISKS_DESCRIPTOR)
        field(FROMBLUEPRINTID_DESCRIPTOR)
        field(FROMBUNDLEID_DESCRIPTOR)
        field(FROMINSTANCEARN_DESCRIPTOR)
        field(FROMINSTANCENAME_DESCRIPTOR)
        field(ISFROMAUTOSNAPSHOT_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROGRESS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SIZEINGB_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUPPORTCODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; a key that appears
        // twice is assigned twice, so the later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // createdAt is read as a count of seconds since the Unix epoch, so a value of 90
                // becomes the instant 90 seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FROMATTACHEDDISKS_DESCRIPTOR.index -> builder.fromAttachedDisks =
                    deserializer.deserializeList(FROMATTACHEDDISKS_DESCRIPTOR) {
                        // A JSON null element is consumed with deserializeNull and then dropped,
                        // so [disk, null, disk] yields a list of two Disks, and an empty array
                        // yields an empty list rather than leaving the property unset.
                        val col0 = mutableListOf<Disk>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeDiskDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            el0?.let { col0.add(it) }
                        }
                        col0
                    }
                FROMBLUEPRINTID_DESCRIPTOR.index -> builder.fromBlueprintId = deserializeString()
                FROMBUNDLEID_DESCRIPTOR.index -> builder.fromBundleId = deserializeString()
                FROMINSTANCEARN_DESCRIPTOR.index -> builder.fromInstanceArn = deserializeString()
                FROMINSTANCENAME_DESCRIPTOR.index -> builder.fromInstanceName = deserializeString()
                ISFROMAUTOSNAPSHOT_DESCRIPTOR.index -> builder.isFromAutoSnapshot = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROGRESS_DESCRIPTOR.index -> builder.progress = deserializeString()
                // resourceType and state arrive as JSON strings and are mapped to their enum types
                // through fromValue.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SIZEINGB_DESCRIPTOR.index -> builder.sizeInGb = deserializeInt()
                STATE_DESCRIPTOR.index -> builder.state = InstanceSnapshotState.fromValue(deserializeString())
                SUPPORTCODE_DESCRIPTOR.index -> builder.supportCode = deserializeString()
                // Same null-dropping rule as fromAttachedDisks; each element that is not null goes
                // to deserializeTagDocument.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col1 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            val el1 = if (nextHasValue()) {
                                deserializeTagDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            el1?.let { col1.add(it) }
                        }
                        col1
                    }
                // Null marks the end of the object, and any other index with no branch here falls
                // to skipValue, which consumes that key's value so that parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field has been read and before build, so it sees the builder in its
    // final state.
    builder.correctErrors()
    return builder.build()
}
