/*
 * Reads one JSON object into a RelationalDatabase model through a field-descriptor loop. The
 * function declares one descriptor per known key, registers them all in an object descriptor, then
 * repeatedly asks the deserializer which field comes next and routes it to the matching builder
 * property. Nested objects and list elements go to sibling deserialize...Document functions that
 * read from the same deserializer, so each must consume exactly its own value before the loop
 * continues. Keys absent from the input leave their builder properties unset.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PendingMaintenanceAction
import aws.sdk.kotlin.services.lightsail.model.RelationalDatabase
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of a JSON object, and returns the built
 * model once the object's end is reached.
 */
fun deserializeRelationalDatabaseDocument(deserializer: Deserializer): RelationalDatabase {
    val builder = RelationalDatabase.Builder()
    // Descriptors are rebuilt on every call; each pairs a JSON key with the kind of value the
    // parser should expect for it.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BACKUPRETENTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("backupRetentionEnabled"))
    val CACERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caCertificateIdentifier"))
    // Declared as a timestamp, but the value is read as epoch seconds, so a JSON number such as 0
    // becomes 1970-01-01T00:00:00Z.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val HARDWARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hardware"))
    val LATESTRESTORABLETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("latestRestorableTime"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val MASTERDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("masterDatabaseName"))
    val MASTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("masterEndpoint"))
    val MASTERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("masterUsername"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARAMETERAPPLYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameterApplyStatus"))
    val PENDINGMAINTENANCEACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pendingMaintenanceActions"))
    val PENDINGMODIFIEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pendingModifiedValues"))
    val PREFERREDBACKUPWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preferredBackupWindow"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preferredMaintenanceWindow"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publiclyAccessible"))
    val RELATIONALDATABASEBLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseBlueprintId"))
    val RELATIONALDATABASEBUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseBundleId"))
    // Marked Enum, yet it is read as a plain string and only then converted with
    // ResourceType.fromValue.
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val SECONDARYAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secondaryAvailabilityZone"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val SUPPORTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("supportCode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // The when branches below compare against each descriptor's index, so every descriptor matched
    // there must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BACKUPRETENTIONENABLED_DESCRIPTOR)
        field(CACERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(HARDWARE_DESCRIPTOR)
        field(LATESTRESTORABLETIME_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MASTERDATABASENAME_DESCRIPTOR)
        field(MASTERENDPOINT_DESCRIPTOR)
        field(MASTERUSERNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARAMETERAPPLYSTATUS_DESCRIPTOR)
        field(PENDINGMAINTENANCEACTIONS_DESCRIPTOR)
        field(PENDINGMODIFIEDVALUES_DESCRIPTOR)
        field(PREFERREDBACKUPWINDOW_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(RELATIONALDATABASEBLUEPRINTID_DESCRIPTOR)
        field(RELATIONALDATABASEBUNDLEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SECONDARYAVAILABILITYZONE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUPPORTCODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Inside this block the receiver supplies findNextFieldIndex and the deserializeString,
    // deserializeBoolean and deserializeInstant readers used by the branches.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Yields the index of the next key in the object, or null at its end; the else branch
            // calls skipValue for any other index so the reader stays aligned with the input.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BACKUPRETENTIONENABLED_DESCRIPTOR.index -> builder.backupRetentionEnabled = deserializeBoolean()
                CACERTIFICATEIDENTIFIER_DESCRIPTOR.index -> builder.caCertificateIdentifier = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                // Nested structs are handed the outer deserializer, and the helper must read the
                // whole nested object so the next findNextFieldIndex starts at the following key.
                HARDWARE_DESCRIPTOR.index -> builder.hardware = deserializeRelationalDatabaseHardwareDocument(deserializer)
                LATESTRESTORABLETIME_DESCRIPTOR.index -> builder.latestRestorableTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                MASTERDATABASENAME_DESCRIPTOR.index -> builder.masterDatabaseName = deserializeString()
                MASTERENDPOINT_DESCRIPTOR.index -> builder.masterEndpoint = deserializeRelationalDatabaseEndpointDocument(deserializer)
                MASTERUSERNAME_DESCRIPTOR.index -> builder.masterUsername = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PARAMETERAPPLYSTATUS_DESCRIPTOR.index -> builder.parameterApplyStatus = deserializeString()
                // A fresh list is built for each occurrence of the key, so an empty JSON array
                // yields an empty list rather than leaving the property unset.
                PENDINGMAINTENANCEACTIONS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<PendingMaintenanceAction>()
                    deserializer.deserializeList(PENDINGMAINTENANCEACTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed with deserializeNull and dropped, so
                            // [a, null, b] yields a list of two actions.
                            if (nextHasValue()) {
                                val el0 = deserializePendingMaintenanceActionDocument(deserializer)
                                col1.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // Assigned only after the whole array has been read; if the key appears twice,
                    // the later list replaces the earlier one.
                    builder.pendingMaintenanceActions = col1
                }
                // Like the other nested objects, pending modified values are read by a sibling
                // helper from the same deserializer.
                PENDINGMODIFIEDVALUES_DESCRIPTOR.index -> builder.pendingModifiedValues = deserializePendingModifiedRelationalDatabaseValuesDocument(deserializer)
                PREFERREDBACKUPWINDOW_DESCRIPTOR.index -> builder.preferredBackupWindow = deserializeString()
                PREFERREDMAINTENANCEWINDOW_DESCRIPTOR.index -> builder.preferredMaintenanceWindow = deserializeString()
                PUBLICLYACCESSIBLE_DESCRIPTOR.index -> builder.publiclyAccessible = deserializeBoolean()
                RELATIONALDATABASEBLUEPRINTID_DESCRIPTOR.index -> builder.relationalDatabaseBlueprintId = deserializeString()
                RELATIONALDATABASEBUNDLEID_DESCRIPTOR.index -> builder.relationalDatabaseBundleId = deserializeString()
                // The raw string is read first, and the ResourceType value is produced from it by
                // fromValue.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SECONDARYAVAILABILITYZONE_DESCRIPTOR.index -> builder.secondaryAvailabilityZone = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                SUPPORTCODE_DESCRIPTOR.index -> builder.supportCode = deserializeString()
                // Follows the same pattern as pendingMaintenanceActions: nulls are skipped, and a
                // repeated key overwrites the earlier list.
                TAGS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Each non-null element is a whole tag object read by its own
                                // helper.
                                val el0 = deserializeTagDocument(deserializer)
                                col1.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.tags = col1
                }
                // This is the only exit from the loop, so every other branch must consume its
                // value or the loop would misread the remaining input.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key has been read and before build, so it sees all the values that
    // were set.
    builder.correctErrors()
    return builder.build()
}
