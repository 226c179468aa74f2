/*
 * Turns an UpdateLoadBalancerAttribute reply into either a thrown LightsailException or a filled
 * response builder. The error path reads the code and message from the headers and payload. It
 * then picks a typed exception deserializer by that code, or falls back to a plain
 * LightsailException. Metadata is attached to the chosen exception before it is thrown. The body
 * path walks one top-level JSON object and fills only the operations list.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns normally, since every path ends in a throw. The response is rebuilt around the
 * already-read payload bytes, so the per-code deserializers and the error metadata both work from
 * that same body.
 */
internal fun throwUpdateLoadBalancerAttributeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic exception wrapping the parse
    // failure is thrown instead, with response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    // Example: code "NotFoundException" selects NotFoundExceptionDeserializer, while a null or
    // unlisted code gives a plain LightsailException carrying only the parsed message. Each typed
    // result is cast so that ex has the single type LightsailException.
    val ex: LightsailException = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }

    // Runs after the branch is chosen, so typed and fallback exceptions alike get the parsed code,
    // the message and the wrapped response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are built on every call; field matching works only because OPERATIONS_DESCRIPTOR
 * is registered in OBJ_DESCRIPTOR before parsing starts.
 */
internal fun deserializeUpdateLoadBalancerAttributeOperationBody(builder: UpdateLoadBalancerAttributeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null, which marks the end of the object;
        // any key other than operations is skipped rather than rejected.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations = deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    // Example: a JSON list holding an operation, null and another operation yields
                    // a two-element list, with the null consumed and dropped.
                    val col0 = mutableListOf<Operation>()
                    while (hasNextElement()) {
                        // null entries are consumed but not added
                        val el0 = if (nextHasValue()) {
                            deserializeOperationDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index ends the labeled loop; a plain break would have the same effect
                // here, but the label makes the target explicit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
