/*
 * Reads one DiskSnapshot object from a structured JSON stream. It declares one descriptor per
 * known member and registers them all in a single object descriptor. It then loops over the
 * members the deserializer reports, writing each decoded value into a DiskSnapshot.Builder. The
 * nested location and each tag element go to their own document deserializers, which share the
 * same deserializer. Unknown members are skipped, and the builder is built only after the member
 * loop ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DiskSnapshot
import aws.sdk.kotlin.services.lightsail.model.DiskSnapshotState
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDiskSnapshotDocument(deserializer: Deserializer): DiskSnapshot {
    val builder = DiskSnapshot.Builder()
    // Each descriptor pairs a wire name with the kind of value expected. The when below matches on
    // the index each descriptor gets once it is registered in OBJ_DESCRIPTOR, so adding a member
    // needs a descriptor, a field() call and a branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val FROMDISKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromDiskArn"))
    val FROMDISKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromDiskName"))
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
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(FROMDISKARN_DESCRIPTOR)
        field(FROMDISKNAME_DESCRIPTOR)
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
        loop@while (true) {
            // findNextFieldIndex gives the index of the next member, or null once the object ends.
            // A member not in OBJ_DESCRIPTOR matches no branch, so skipValue consumes it and
            // parsing continues. A member repeated in the input is assigned twice, so the last
            // value wins.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // createdAt is read as seconds since the Unix epoch, so a value of 90 becomes the
                // instant 90 seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FROMDISKARN_DESCRIPTOR.index -> builder.fromDiskArn = deserializeString()
                FROMDISKNAME_DESCRIPTOR.index -> builder.fromDiskName = deserializeString()
                FROMINSTANCEARN_DESCRIPTOR.index -> builder.fromInstanceArn = deserializeString()
                FROMINSTANCENAME_DESCRIPTOR.index -> builder.fromInstanceName = deserializeString()
                ISFROMAUTOSNAPSHOT_DESCRIPTOR.index -> builder.isFromAutoSnapshot = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROGRESS_DESCRIPTOR.index -> builder.progress = deserializeString()
                // Enum members arrive as plain strings and become ResourceType through fromValue;
                // state below takes the same path with DiskSnapshotState.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SIZEINGB_DESCRIPTOR.index -> builder.sizeInGb = deserializeInt()
                STATE_DESCRIPTOR.index -> builder.state = DiskSnapshotState.fromValue(deserializeString())
                SUPPORTCODE_DESCRIPTOR.index -> builder.supportCode = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and dropped rather than
                        // stored, so a list holding a tag, a null and another tag yields two tags.
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); null }
                        el0?.let { col0.add(it) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
