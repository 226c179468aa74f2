/*
 * Reads a JSON alarm object into an Alarm covering ten fields of mixed kinds. These are strings,
 * three enums mapped from their string form, an epoch-seconds timestamp, an integer, a double, and
 * two nested objects parsed by their own document readers. Each key is matched to its descriptor
 * index in a loop and decoded with the matching call, and correctErrors then build produce the
 * result.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Alarm
import aws.sdk.kotlin.services.lightsail.model.AlarmState
import aws.sdk.kotlin.services.lightsail.model.ComparisonOperator
import aws.sdk.kotlin.services.lightsail.model.MetricName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAlarmDocument(deserializer: Deserializer): Alarm {
    val builder = Alarm.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparisonOperator"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val EVALUATIONPERIODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("evaluationPeriods"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricName"))
    val MONITOREDRESOURCEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoredResourceInfo"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("threshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EVALUATIONPERIODS_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(MONITOREDRESOURCEINFO_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Enum fields are read as strings and converted by fromValue, the same way for
                // ComparisonOperator, MetricName and AlarmState.
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = ComparisonOperator.fromValue(deserializeString())
                // Epoch seconds: a number of 1600000000 becomes an instant that many seconds after
                // the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVALUATIONPERIODS_DESCRIPTOR.index -> builder.evaluationPeriods = deserializeInt()
                // The nested readers use the same deserializer and must consume the whole nested
                // object, so that the next findNextFieldIndex resumes at the following key of the
                // alarm.
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                METRICNAME_DESCRIPTOR.index -> builder.metricName = MetricName.fromValue(deserializeString())
                MONITOREDRESOURCEINFO_DESCRIPTOR.index -> builder.monitoredResourceInfo = deserializeMonitoredResourceInfoDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = AlarmState.fromValue(deserializeString())
                // threshold is read as a double, so a JSON integer such as 80 is stored as 80.0.
                THRESHOLD_DESCRIPTOR.index -> builder.threshold = deserializeDouble()
                // Null means the object has ended; any key not listed above is skipped, so extra
                // fields in the input don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
