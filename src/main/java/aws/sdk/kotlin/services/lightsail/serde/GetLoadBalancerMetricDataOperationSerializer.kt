/*
 * Builds the GetLoadBalancerMetricData request as a POST to "/" with a JSON body.
 * serializeGetLoadBalancerMetricDataOperationBody writes each non-null request field under its
 * key. Timestamps become epoch seconds, enums become their string values, and statistics becomes
 * an array of strings. serialize wraps those bytes and adds the JSON 1.1 Content-Type when the
 * body is non-empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetLoadBalancerMetricDataOperationSerializer : HttpSerializer.NonStreaming<GetLoadBalancerMetricDataRequest> {
    override fun serialize(context: ExecutionContext, input: GetLoadBalancerMetricDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetLoadBalancerMetricDataOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The body always holds at least {}, so the header is set unless it was already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Seven optional fields are written. Any field left null on the request is omitted from the JSON
 * object rather than sent as null.
 */
internal fun serializeGetLoadBalancerMetricDataOperationBody(context: ExecutionContext, input: GetLoadBalancerMetricDataRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricName"))
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("period"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statistics"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(LOADBALANCERNAME_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(PERIOD_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATISTICS_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both timestamps are sent as epoch seconds, so an instant 100 seconds after the Unix
        // epoch is written as 100.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        // Enums are written by their value string, not by the Kotlin constant name.
        input.metricName?.let { field(METRICNAME_DESCRIPTOR, it.value) }
        input.period?.let { field(PERIOD_DESCRIPTOR, it) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // Only a null statistics list omits the key. A non-null list is always written as an
        // array, even when empty.
        if (input.statistics != null) {
            listField(STATISTICS_DESCRIPTOR) {
                for (el0 in input.statistics) {
                    // Each statistic is written as its string value, keeping the list's order.
                    serializeString(el0.value)
                }
            }
        }
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
