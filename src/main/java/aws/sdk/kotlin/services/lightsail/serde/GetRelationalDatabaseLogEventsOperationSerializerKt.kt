/*
 * Encodes a GetRelationalDatabaseLogEventsRequest as a JSON object for the body of the operation
 * serializer. Each request property is written only when it is non-null, so unset properties are
 * left out rather than sent as null. Both timestamps are written as epoch seconds. The descriptors
 * map each property to its JSON key.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogEventsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeGetRelationalDatabaseLogEventsOperationBody(context: ExecutionContext, input: GetRelationalDatabaseLogEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val RELATIONALDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
    val STARTFROMHEAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("startFromHead"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
        field(RELATIONALDATABASENAME_DESCRIPTOR)
        field(STARTFROMHEAD_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With EPOCH_SECONDS, an instant 90 seconds after the epoch is written as the number 90
        // rather than as a date string.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.logStreamName?.let { field(LOGSTREAMNAME_DESCRIPTOR, it) }
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
        input.relationalDatabaseName?.let { field(RELATIONALDATABASENAME_DESCRIPTOR, it) }
        // A false startFromHead is still written, because only null values are skipped.
        input.startFromHead?.let { field(STARTFROMHEAD_DESCRIPTOR, it) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
    // The bytes returned here become the request body through HttpBody.fromBytes in the operation
    // serializer.
    return serializer.toByteArray()
}
