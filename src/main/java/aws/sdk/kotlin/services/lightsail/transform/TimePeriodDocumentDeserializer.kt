/*
 * Reads a TimePeriod object holding start and end timestamps from a deserializer positioned at
 * that object. Each timestamp arrives as epoch-seconds text and is converted with
 * Instant.fromEpochSeconds before being stored on the builder.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.TimePeriod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeTimePeriodDocument(deserializer: Deserializer): TimePeriod {
    val builder = TimePeriod.Builder()
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("end"))
    val START_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("start"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(END_DESCRIPTOR)
        field(START_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        deserializeTimePeriodDocument@ while (true) {
            // Unknown fields are skipped, and a field absent from the payload leaves that builder
            // property unset.
            when (findNextFieldIndex()) {
                // For example, the text "60" becomes the instant sixty seconds after the Unix
                // epoch.
                END_DESCRIPTOR.index -> builder.end = deserializeString().let { Instant.fromEpochSeconds(it) }
                START_DESCRIPTOR.index -> builder.start = deserializeString().let { Instant.fromEpochSeconds(it) }
                null -> break@deserializeTimePeriodDocument
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
