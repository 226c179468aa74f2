/*
 * Reads one JSON object of metric statistics into a MetricDatapoint. Five numeric keys are read as
 * Double, "timestamp" as epoch seconds, and "unit" as a String mapped through
 * MetricUnit.fromValue. The loop dispatches each key by descriptor index until the object ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.MetricDatapoint
import aws.sdk.kotlin.services.lightsail.model.MetricUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeMetricDatapointDocument(deserializer: Deserializer): MetricDatapoint {
    val builder = MetricDatapoint.Builder()
    val AVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("average"))
    val MAXIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("maximum"))
    val MINIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("minimum"))
    val SAMPLECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("sampleCount"))
    val SUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("sum"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    // The object descriptor lists these seven fields, and a field's index is what
    // findNextFieldIndex returns when that field's JSON name is seen.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVERAGE_DESCRIPTOR)
        field(MAXIMUM_DESCRIPTOR)
        field(MINIMUM_DESCRIPTOR)
        field(SAMPLECOUNT_DESCRIPTOR)
        field(SUM_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key repeats, each occurrence assigns the builder again, so the last value wins.
            // Keys not listed are skipped.
            when (findNextFieldIndex()) {
                AVERAGE_DESCRIPTOR.index -> builder.average = deserializeDouble()
                MAXIMUM_DESCRIPTOR.index -> builder.maximum = deserializeDouble()
                MINIMUM_DESCRIPTOR.index -> builder.minimum = deserializeDouble()
                // sampleCount is read as a Double, not an integer, so a JSON value such as 12 is
                // read as 12.0.
                SAMPLECOUNT_DESCRIPTOR.index -> builder.sampleCount = deserializeDouble()
                SUM_DESCRIPTOR.index -> builder.sum = deserializeDouble()
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The unit is read as its wire string first and only then converted, so fromValue
                // sees the raw text.
                UNIT_DESCRIPTOR.index -> builder.unit = MetricUnit.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
