/*
 * Builds the JSON request body for a relational-database metric-data request. Seven field
 * descriptors are declared and gathered into one object descriptor, and serializeStruct then
 * writes each non-null request property under its JSON name. Null properties are left out, so a
 * request with every property null gives an object with no keys. The finished bytes are returned
 * for the operation serializer to put in the HTTP body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseMetricDataRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeGetRelationalDatabaseMetricDataOperationBody(context: ExecutionContext, input: GetRelationalDatabaseMetricDataRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        // endTime and startTime are written with TimestampFormat.EPOCH_SECONDS in the field calls
        // below, so they appear in the JSON as numbers of seconds, not as date strings.
        val endTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
        val metricNameDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricName"))
        val periodDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("period"))
        val relationalDatabaseNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
        val startTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
        val statisticsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statistics"))
        val unitDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
        // The object descriptor groups all seven field descriptors and is passed to
        // serializeStruct, which uses it to write the fields in the block below.
        val objectDescriptor = SdkObjectDescriptor.build {
            field(endTimeDescriptor)
            field(metricNameDescriptor)
            field(periodDescriptor)
            field(relationalDatabaseNameDescriptor)
            field(startTimeDescriptor)
            field(statisticsDescriptor)
            field(unitDescriptor)
        }
        serializer.serializeStruct(objectDescriptor) {
            input.endTime?.let { field(endTimeDescriptor, it, TimestampFormat.EPOCH_SECONDS) }
            // Enum properties are sent as their value string, taken from .value, and not as the
            // Kotlin constant name. The same applies to unit below.
            input.metricName?.let { field(metricNameDescriptor, it.value) }
            input.period?.let { field(periodDescriptor, it) }
            input.relationalDatabaseName?.let { field(relationalDatabaseNameDescriptor, it) }
            input.startTime?.let { field(startTimeDescriptor, it, TimestampFormat.EPOCH_SECONDS) }
            // statistics becomes a JSON array holding each element's value string. A null list
            // leaves the key out, while an empty list writes an empty array.
            input.statistics?.let { value ->
                listField(statisticsDescriptor) {
                    for (el in value) {
                        serializeString(el.value)
                    }
                }
            }
            input.unit?.let { field(unitDescriptor, it.value) }
        }
    }
    // toByteArray runs after the serializeStruct block has finished, so the returned bytes hold
    // the whole object.
    return serializer.toByteArray()
}
