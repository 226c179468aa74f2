/*
 * Reads one JSON object into an ExportSnapshotRecord through its Builder. Each descriptor is
 * registered on OBJ_DESCRIPTOR, and the loop compares findNextFieldIndex against their indexes to
 * pick a field. Nested structs are handed to their own document deserializers, which read from the
 * same deserializer. The builder is finalized only after the object has no more fields.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRecord
import aws.sdk.kotlin.services.lightsail.model.RecordState
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.transform.deserializeExportSnapshotRecordSourceInfoDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeExportSnapshotRecordDocument(deserializer: Deserializer): ExportSnapshotRecord {
    val builder = ExportSnapshotRecord.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESTINATIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationInfo"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val SOURCEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceInfo"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    // Registering a descriptor with field() gives it the index that the when below compares
    // against. A descriptor left out here could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESTINATIONINFO_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCEINFO_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps arrive as epoch seconds, so a value of 60 becomes the instant one
                // minute after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested readers share the deserializer and consume the whole nested object before
                // the loop asks for the next key.
                DESTINATIONINFO_DESCRIPTOR.index -> builder.destinationInfo = deserializeDestinationInfoDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The raw string is converted with ResourceType.fromValue rather than stored as
                // text. The state field is handled the same way with RecordState.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { ResourceType.fromValue(it) }
                SOURCEINFO_DESCRIPTOR.index -> builder.sourceInfo = deserializeExportSnapshotRecordSourceInfoDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { RecordState.fromValue(it) }
                // A null index means the object has no fields left, so the loop ends. Any other
                // unmatched index has its value skipped so that reading can continue with the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs once every present key has been applied and before build produces the record.
    builder.correctErrors()
    return builder.build()
}
