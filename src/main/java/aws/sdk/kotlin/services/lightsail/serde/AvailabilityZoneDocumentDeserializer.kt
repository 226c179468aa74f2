/*
 * Fills an AvailabilityZone from a JSON object holding a state and a zone name, both plain
 * strings, by looping over the keys and matching each one to its descriptor's index.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AvailabilityZone
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAvailabilityZoneDocument(deserializer: Deserializer): AvailabilityZone {
    val builder = AvailabilityZone.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val ZONENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("zoneName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(ZONENAME_DESCRIPTOR)
    }
    // An empty object ends the loop at once and gives a zone with both fields null. Unknown keys
    // are skipped, and a repeated key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                ZONENAME_DESCRIPTOR.index -> builder.zoneName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
