/*
 * Reads one JSON object into a RelationalDatabaseHardware, decoding cpuCount and diskSizeInGb as
 * integers and ramSizeInGb as a float, in whatever order the keys arrive. Absent keys leave their
 * builder field unset, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseHardware
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRelationalDatabaseHardwareDocument(deserializer: Deserializer): RelationalDatabaseHardware {
    val builder = RelationalDatabaseHardware.Builder()
    val CPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpuCount"))
    val DISKSIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("diskSizeInGb"))
    // Memory is read as a float, so a fractional size such as 0.5 keeps its fraction, while the
    // CPU and disk counts are whole numbers.
    val RAMSIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("ramSizeInGb"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPUCOUNT_DESCRIPTOR)
        field(DISKSIZEINGB_DESCRIPTOR)
        field(RAMSIZEINGB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CPUCOUNT_DESCRIPTOR.index -> builder.cpuCount = deserializeInt()
                DISKSIZEINGB_DESCRIPTOR.index -> builder.diskSizeInGb = deserializeInt()
                RAMSIZEINGB_DESCRIPTOR.index -> builder.ramSizeInGb = deserializeFloat()
                // Reaching the end of the object ends the loop, and a repeated key just overwrites
                // the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
