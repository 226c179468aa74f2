/*
 * Turns a failed GetRelationalDatabaseLogStreams HTTP response into a thrown Lightsail exception,
 * and reads a successful JSON body into the response builder. The error path parses the error code
 * and message from the headers and payload, picks a per-code exception deserializer, attaches
 * error metadata and throws. The body path walks the top-level JSON object and fills only
 * logStreams, skipping every other key.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogStreamsResponse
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

internal fun throwGetRelationalDatabaseLogStreamsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response and call are rebuilt around those bytes
    // before being handed to the per-code deserializers and the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body can't be parsed, a generic LightsailException is thrown with
    // the parse failure as its cause and null error details, so callers still get response
    // metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unknown or missing codes fall to the else branch, a plain LightsailException carrying only
    // the parsed message.
    val exception = when (errorDetails.code) {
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

    // Metadata is attached whichever branch was taken, and the Nothing return type means this
    // function never returns normally.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetRelationalDatabaseLogStreamsOperationBody(builder: GetRelationalDatabaseLogStreamsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // BEGIN STRUCT_MEMBER_DESCRIPTOR
    val LOGSTREAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logStreams"))
    // END STRUCT_MEMBER_DESCRIPTOR

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGSTREAMS_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when(findNextFieldIndex()) {
                // A repeated logStreams key overwrites the earlier list. Null entries are consumed
                // and dropped, so ["a", null, "b"] yields the two-element list ["a", "b"].
                LOGSTREAMS_DESCRIPTOR.index -> builder.logStreams = deserializer.deserializeList(LOGSTREAMS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }

                // findNextFieldIndex returns null at the end of the object, which ends the loop;
                // keys without a descriptor are skipped.
                null -> break
                else -> skipValue()
            }
        }
    }
}
