/*
 * Reads one JSON object into a DiskInfo. It describes the four known keys as field descriptors,
 * then takes the object's fields in whatever order they arrive and stores each match on a builder.
 * The builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DiskInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDiskInfoDocument(deserializer: Deserializer): DiskInfo {
    val builder = DiskInfo.Builder()
    val ISSYSTEMDISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isSystemDisk"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
        val SIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGb"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ISSYSTEMDISK_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(PATH_DESCRIPTOR)
            field(SIZEINGB_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no fields left, which breaks the
            // labeled loop. Keys that match none of the four descriptors go to skipValue, so the
            // reader moves past their values.
            when (findNextFieldIndex()) {
                // The JSON key isSystemDisk is stored in the builder property systemDisk, not in
                // one of the same name.
                ISSYSTEMDISK_DESCRIPTOR.index -> builder.systemDisk = deserializeBoolean()
                        NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                        PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                        SIZEINGB_DESCRIPTOR.index -> builder.sizeInGb = deserializeInt()
                        null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
