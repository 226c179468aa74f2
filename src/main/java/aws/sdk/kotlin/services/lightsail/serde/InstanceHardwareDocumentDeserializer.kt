/*
 * Reads an InstanceHardware JSON object from a deserializer already positioned on it and returns
 * the built model. The enclosing parser passes in its own deserializer, so reading continues in
 * the same stream.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.InstanceHardware
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceHardwareDocument(deserializer: Deserializer): InstanceHardware {
    val builder = InstanceHardware.Builder()
    val CPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpuCount"))
    val RAMSIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("ramSizeInGb"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPUCOUNT_DESCRIPTOR)
        field(RAMSIZEINGB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. The loop ends when findNextFieldIndex returns null
            // and skips unknown keys, so cpuCount stays unset if it is absent.
            when (findNextFieldIndex()) {
                CPUCOUNT_DESCRIPTOR.index -> builder.cpuCount = deserializeInt()
                // ramSizeInGb is read as a Float, so a value like 0.5 keeps its fraction, while
                // cpuCount must be a JSON integer.
                RAMSIZEINGB_DESCRIPTOR.index -> builder.ramSizeInGb = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
