/*
 * Turns a GetLoadBalancerMetricData HTTP response into a GetLoadBalancerMetricDataResponse, or
 * throws a Lightsail exception. After the status check, a failure is sent to
 * throwGetLoadBalancerMetricDataError, which parses the error and raises a typed exception. A
 * success is sent to deserializeGetLoadBalancerMetricDataOperationBody, which fills the builder
 * with a datapoint list and a metric name.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.LoadBalancerMetricName
import aws.sdk.kotlin.services.lightsail.model.MetricDatapoint
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetLoadBalancerMetricDataOperationDeserializer : HttpDeserializer.NonStreaming<GetLoadBalancerMetricDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLoadBalancerMetricDataResponse {
        // The throw function has return type Nothing, so nothing after this line runs on a failed
        // status.
        if (!call.response.status.isSuccess()) throwGetLoadBalancerMetricDataError(context, call, payload)
        val builder = GetLoadBalancerMetricDataResponse.Builder()
        // No payload means no fields are set, but correctErrors and build still run.
        payload?.let { deserializeGetLoadBalancerMetricDataOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetLoadBalancerMetricDataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response with the already-read payload as its body, so the error deserializers
    // below can parse it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Reads the error code and message. If the body or headers cannot be parsed, the catch below
    // converts the failure.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The original exception becomes the cause, and metadata is attached with null details
        // because nothing was parsed.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Eight named codes map to typed exceptions. Any other code becomes a LightsailException
    // holding only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Every branch gets the response and error details attached here before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetLoadBalancerMetricDataOperationBody(builder: GetLoadBalancerMetricDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val METRICDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricData"))
    // metricName is described as an Enum but arrives as a JSON string, which is converted below.
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICDATA_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Key order is free. null marks the end of the object and unmatched keys are skipped
            // with skipValue.
            when (findNextFieldIndex()) {
                METRICDATA_DESCRIPTOR.index -> builder.metricData = deserializer.deserializeList(METRICDATA_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricDatapoint>()
                    while (hasNextElement()) {
                        // A null datapoint is consumed and not added, so [p1, null, p2] gives two
                        // datapoints.
                        val el0 = if (nextHasValue()) { deserializeMetricDatapointDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is turned into LoadBalancerMetricName through fromValue.
                METRICNAME_DESCRIPTOR.index -> builder.metricName = LoadBalancerMetricName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
