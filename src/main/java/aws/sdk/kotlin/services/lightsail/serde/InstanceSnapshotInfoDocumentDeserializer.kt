/*
 * Reads a JSON object into an InstanceSnapshotInfo, setting the blueprint and bundle strings
 * directly and building the fromDiskInfo list by passing each element to
 * deserializeDiskInfoDocument on the same deserializer. Keys are handled in arrival order until
 * findNextFieldIndex returns null, unrecognized keys are skipped, and correctErrors runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DiskInfo
import aws.sdk.kotlin.services.lightsail.model.InstanceSnapshotInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceSnapshotInfoDocument(deserializer: Deserializer): InstanceSnapshotInfo {
    val builder = InstanceSnapshotInfo.Builder()
    val FROMBLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromBlueprintId"))
    val FROMBUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromBundleId"))
    val FROMDISKINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fromDiskInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROMBLUEPRINTID_DESCRIPTOR)
        field(FROMBUNDLEID_DESCRIPTOR)
        field(FROMDISKINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FROMBLUEPRINTID_DESCRIPTOR.index -> builder.fromBlueprintId = deserializeString()
                FROMBUNDLEID_DESCRIPTOR.index -> builder.fromBundleId = deserializeString()
                FROMDISKINFO_DESCRIPTOR.index -> builder.fromDiskInfo =
                    deserializer.deserializeList(FROMDISKINFO_DESCRIPTOR) {
                        // A JSON null element is consumed and left out, so [info, null] gives a
                        // one-element list, and an empty array gives an empty list rather than
                        // leaving fromDiskInfo unset.
                        val col0 = mutableListOf<DiskInfo>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeDiskInfoDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            el0?.let { col0.add(it) }
                        }
                        col0
                    }
                // Null ends the object; a key missing from the input leaves its builder property
                // untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
