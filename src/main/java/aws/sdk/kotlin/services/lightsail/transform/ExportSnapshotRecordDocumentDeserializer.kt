/*
 * Builds an ExportSnapshotRecord from one JSON object by pairing each expected key with a field
 * descriptor, registering them in an object descriptor, and then reading the object's fields in
 * whatever order they arrive. Each field is assigned to a builder. The nested objects
 * destinationInfo, location and sourceInfo are handed to their own document deserializers, which
 * read from the same deserializer at its current position. Keys that are not registered are
 * skipped, and the record is built once the object has no fields left.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRecord
import aws.sdk.kotlin.services.lightsail.model.RecordState
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.sdk.kotlin.services.lightsail.serde.deserializeDestinationInfoDocument
import aws.sdk.kotlin.services.lightsail.serde.deserializeResourceLocationDocument

internal fun deserializeExportSnapshotRecordDocument(deserializer: Deserializer): ExportSnapshotRecord {
    val builder = ExportSnapshotRecord.Builder()
    // Each descriptor's index is the value findNextFieldIndex reports when that key is read, which
    // is how the when below matches keys to builder properties.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESTINATIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationInfo"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val SOURCEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceInfo"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    // Only keys registered here can be matched; any other key falls to the else branch and its
    // value is skipped whole, nested content included.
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
        // Fields may come in any order, and a key absent from the JSON leaves its builder property
        // unset rather than failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as text and parsed as seconds since the epoch; for example
                // "1700000000" becomes the instant 1700000000 seconds after 1970-01-01T00:00:00Z.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                DESTINATIONINFO_DESCRIPTOR.index -> builder.destinationInfo = deserializeDestinationInfoDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum's wire string is mapped by ResourceType.fromValue, which decides how a
                // value outside the known set is represented.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                // Delegates to the source-info deserializer in this package, which consumes the
                // whole nested object before this loop asks for the next key.
                SOURCEINFO_DESCRIPTOR.index -> builder.sourceInfo = deserializeExportSnapshotRecordSourceInfoDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = RecordState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field has been read, so the builder is adjusted against its final state
    // just before build.
    builder.correctErrors()
    return builder.build()
}
