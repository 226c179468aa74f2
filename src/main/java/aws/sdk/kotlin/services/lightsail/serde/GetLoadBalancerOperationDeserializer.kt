/*
 * Maps a GetLoadBalancer HTTP response to a GetLoadBalancerResponse, or throws. A non-success
 * status goes to throwGetLoadBalancerError, which picks a typed Lightsail exception by error code.
 * A success goes to deserializeGetLoadBalancerOperationBody, which reads the single loadBalancer
 * object into the builder through deserializeLoadBalancerDocument.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.LoadBalancer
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetLoadBalancerOperationDeserializer : HttpDeserializer.NonStreaming<GetLoadBalancerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLoadBalancerResponse {
        // throwGetLoadBalancerError never returns, so the builder is reached only on success.
        if (!call.response.status.isSuccess()) throwGetLoadBalancerError(context, call, payload)
        val builder = GetLoadBalancerResponse.Builder()
        // A null payload leaves loadBalancer unset, and the response is still built.
        payload?.let { deserializeGetLoadBalancerOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetLoadBalancerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the consumed payload to the response so the typed deserializers and the metadata
    // can read it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error becomes a generic LightsailException carrying the cause, with null
        // details in its metadata.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Known codes get their typed deserializer. Anything else falls back to a LightsailException
    // with the parsed message.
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
    // Attaches the response and error details before throwing, in every branch.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetLoadBalancerOperationBody(builder: GetLoadBalancerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The only expected key, loadBalancer, is a nested object, so it is parsed by
    // deserializeLoadBalancerDocument rather than read as a scalar.
    val LOADBALANCER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loadBalancer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOADBALANCER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than loadBalancer are skipped. null ends the loop at the close of the
            // object.
            when (findNextFieldIndex()) {
                LOADBALANCER_DESCRIPTOR.index -> builder.loadBalancer = deserializeLoadBalancerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
