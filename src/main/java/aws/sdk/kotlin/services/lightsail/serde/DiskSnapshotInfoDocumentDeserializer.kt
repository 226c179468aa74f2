/*
 * Reads a DiskSnapshotInfo object in which only sizeInGb is recognised and decoded as an integer
 * into the builder. Every other member is skipped, and the loop ends when the deserializer reports
 * no further member. After that, correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DiskSnapshotInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDiskSnapshotInfoDocument(deserializer: Deserializer): DiskSnapshotInfo {
    val builder = DiskSnapshotInfo.Builder()
    val SIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGb"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIZEINGB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SIZEINGB_DESCRIPTOR.index -> builder.sizeInGb = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
