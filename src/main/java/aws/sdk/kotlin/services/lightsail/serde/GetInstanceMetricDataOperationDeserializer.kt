/*
 * Converts the HTTP result of the instance metric data call into a response object or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwGetInstanceMetricDataError, which never returns. A success status goes to
 * deserializeGetInstanceMetricDataOperationBody, which fills the shared builder from the JSON body
 * before correctErrors and build run. On the error path, the already-read payload is reattached to
 * a copied call so each modeled exception deserializer can read the body again.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetInstanceMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.InstanceMetricName
import aws.sdk.kotlin.services.lightsail.model.LightsailException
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

class GetInstanceMetricDataOperationDeserializer : HttpDeserializer.NonStreaming<GetInstanceMetricDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInstanceMetricDataResponse {
        // The error helper returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwGetInstanceMetricDataError(context, call, payload)
        }
        val builder = GetInstanceMetricDataResponse.Builder()
        // When the payload is null, both fields stay unset and the builder is still finished and
        // built.
        if (payload != null) {
            deserializeGetInstanceMetricDataOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetInstanceMetricDataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been consumed into the byte array, so the response is rebuilt around it
    // and the call is copied; every error deserializer and the metadata call receive this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the caller still gets a LightsailException carrying the
    // parse failure as its cause, with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the service error code to its modeled exception; unknown codes fall back to the base exception
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback, using the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on each call, and fields are matched by their JSON key names.
 */
private fun deserializeGetInstanceMetricDataOperationBody(builder: GetInstanceMetricDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val METRICDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricData"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICDATA_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear until findNextFieldIndex returns null at
        // the end of the object; unrecognised keys are consumed by skipValue so they do not break
        // parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                METRICDATA_DESCRIPTOR.index -> builder.metricData =
                    deserializer.deserializeList(METRICDATA_DESCRIPTOR) {
                        val col0 = mutableListOf<MetricDatapoint>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so an array such as
                            // [dp1, null, dp2] yields a list of two datapoints.
                            if (nextHasValue()) {
                                val el0 = deserializeMetricDatapointDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // The raw string is mapped through InstanceMetricName.fromValue rather than stored
                // as text.
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString().let { InstanceMetricName.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
