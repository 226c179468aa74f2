/*
 * Encodes a GetContainerLogRequest as a JSON object for the request body. Each non-null property
 * becomes one member, and null properties are left out entirely rather than written as JSON null.
 * The two time bounds are written as epoch-second numbers, and the three names and the page token
 * are written as strings.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerLogRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeGetContainerLogOperationBody(context: ExecutionContext, input: GetContainerLogRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        // With EPOCH_SECONDS, an Instant 90 seconds after the Unix epoch is written as the number
        // 90 rather than as a date string. The same format applies to startTime below.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
    return serializer.toByteArray()
}
