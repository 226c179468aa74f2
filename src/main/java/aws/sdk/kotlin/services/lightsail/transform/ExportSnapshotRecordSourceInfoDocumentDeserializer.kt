/*
 * Builds an ExportSnapshotRecordSourceInfo from one JSON object, and the export-record
 * deserializer calls it for its sourceInfo field. It follows the same steps: it declares a
 * descriptor per known key, registers them, and loops over the object's fields until none remain.
 * Each value is assigned to a builder, and unknown keys are skipped. The diskSnapshotInfo and
 * instanceSnapshotInfo objects are read by their own deserializers from the shared deserializer.
 * The resource type string becomes an ExportSnapshotRecordSourceType.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRecordSourceInfo
import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRecordSourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.sdk.kotlin.services.lightsail.serde.deserializeDiskSnapshotInfoDocument
import aws.sdk.kotlin.services.lightsail.serde.deserializeInstanceSnapshotInfoDocument

internal fun deserializeExportSnapshotRecordSourceInfoDocument(deserializer: Deserializer): ExportSnapshotRecordSourceInfo {
    val builder = ExportSnapshotRecordSourceInfo.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DISKSNAPSHOTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("diskSnapshotInfo"))
    val FROMRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromResourceArn"))
    val FROMRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromResourceName"))
    val INSTANCESNAPSHOTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceSnapshotInfo"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    // The registration here is what lets findNextFieldIndex report these descriptors' indices; a
    // key missing from this list is treated as unknown.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DISKSNAPSHOTINFO_DESCRIPTOR)
        field(FROMRESOURCEARN_DESCRIPTOR)
        field(FROMRESOURCENAME_DESCRIPTOR)
        field(INSTANCESNAPSHOTINFO_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop exits only on a null index, so a nested deserializer must leave the stream just
        // past its object for the next key to be found.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Read as a string and parsed as epoch seconds, the same way the enclosing
                // record's createdAt is parsed.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                // Both snapshot-info fields are optional here: whichever appear in the JSON are
                // set, and any that are absent stay null on the builder.
                DISKSNAPSHOTINFO_DESCRIPTOR.index -> builder.diskSnapshotInfo = deserializeDiskSnapshotInfoDocument(deserializer)
                FROMRESOURCEARN_DESCRIPTOR.index -> builder.fromResourceArn = deserializeString()
                FROMRESOURCENAME_DESCRIPTOR.index -> builder.fromResourceName = deserializeString()
                INSTANCESNAPSHOTINFO_DESCRIPTOR.index -> builder.instanceSnapshotInfo = deserializeInstanceSnapshotInfoDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The source type's wire string is mapped by
                // ExportSnapshotRecordSourceType.fromValue, a separate enum from the record-level
                // ResourceType.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ExportSnapshotRecordSourceType.fromValue(deserializeString())
                // A null index marks the end of the object, which stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called once after the loop so that build sees the builder's final field values.
    builder.correctErrors()
    return builder.build()
}
