/*
 * Turns a GetLoadBalancers HTTP response into either a thrown LightsailException or a filled
 * GetLoadBalancersResponse builder. The error path reads the error code and message, picks a
 * deserializer for that code or falls back to a generic exception, then attaches error metadata
 * before throwing. The body path reads the top-level JSON object one field at a time, building the
 * load balancer list and reading the page token.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetLoadBalancersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto the response so the metadata and the per-code deserializers
    // read the same bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(
       response = wrappedResponse
    )
    // If the error shape itself cannot be parsed, a generic LightsailException wraps the cause and
    // gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Codes are matched as exact strings. Any unlisted code, such as "ThrottlingException", or a
    // missing code yields null here.
    val deserializer = when(errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer()
        "InvalidInputException" -> InvalidInputExceptionDeserializer()
        "NotFoundException" -> NotFoundExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "ServiceException" -> ServiceExceptionDeserializer()
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer()
        "OperationFailureException" -> OperationFailureExceptionDeserializer()
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer()
        else -> null
    }
    // With no matching deserializer, the exception carries only the parsed message. The cast
    // expects every listed deserializer to produce a LightsailException.
    val ex = if (deserializer != null) deserializer.deserialize(context, callWithBody, payload) as LightsailException else LightsailException(errorDetails.message)
    // Metadata is attached after the choice, so both the specific and the generic exception carry
    // the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetLoadBalancersOperationBody(builder: GetLoadBalancersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call. findNextFieldIndex reports which of these two fields,
    // registered in OBJ_DESCRIPTOR, the next JSON key matches.
    val LOADBALANCERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancers"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOADBALANCERS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            
            // A null index means the object has ended. Keys that match neither descriptor fall to
            // skipValue, so unexpected fields do not stop parsing.
            when (findNextFieldIndex()) {
                LOADBALANCERS_DESCRIPTOR.index -> builder.loadBalancers = buildList {
                    deserializer.deserializeList(LOADBALANCERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON nulls inside the array are consumed but not added, so an array
                            // of two load balancers and one null gives a two-element list.
                            if (nextHasValue()) add(deserializeLoadBalancerDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                // If the key is absent, nextPageToken stays unset, which marks the last page.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
