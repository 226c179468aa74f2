/*
 * Turns a GetRelationalDatabaseLogEvents HTTP response into either a thrown Lightsail exception or
 * a filled response builder. The error path reads the error code from the headers and payload,
 * hands the call to the deserializer for that code, and attaches error metadata before throwing.
 * The body path reads a JSON object field by field into the builder, including a list of log
 * events. Neither function checks the HTTP status itself.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogEventsResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.LogEvent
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

internal fun throwGetRelationalDatabaseLogEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload bytes are wrapped back into the response, and the call is copied
    // around it, so each exception deserializer below gets a call whose body is those bytes.
    val wrappedResponse = (call.response.withPayload(payload))
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic LightsailException is thrown instead, with the
    // parse failure as its cause and metadata taken from the response alone (null error details).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code gets its own deserializer, given the wrapped call and raw payload, and the
    // result is cast to LightsailException. An unlisted code such as "ThrottlingException" falls
    // to a plain LightsailException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }
    // This runs after the when, so every branch, known or not, gets the response details and
    // parsed error code.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/**
 * The payload must be non-null. Builder properties whose keys are absent from the JSON are left
 * unchanged.
 */
internal fun deserializeGetRelationalDatabaseLogEventsOperationBody(builder: GetRelationalDatabaseLogEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The indexes matched in the loop belong to these descriptors through their registration in
    // OBJ_DESCRIPTOR, so a new field must be both described and registered to be recognized.
    val NEXTBACKWARDTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextBackwardToken"))
    val NEXTFORWARDTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextForwardToken"))
    val RESOURCELOGEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceLogEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTBACKWARDTOKEN_DESCRIPTOR)
        field(NEXTFORWARDTOKEN_DESCRIPTOR)
        field(RESOURCELOGEVENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field. A null index marks the end of the object and ends the loop,
        // and unrecognized keys are skipped, so extra fields in the response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTBACKWARDTOKEN_DESCRIPTOR.index -> builder.nextBackwardToken = deserializeString()
                NEXTFORWARDTOKEN_DESCRIPTOR.index -> builder.nextForwardToken = deserializeString()
                // The parsed list replaces any earlier value. An array of event, null, event
                // yields a list of two events.
                RESOURCELOGEVENTS_DESCRIPTOR.index -> builder.resourceLogEvents =
                    deserializer.deserializeList(RESOURCELOGEVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<LogEvent>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                // Element parsing goes through the same deserializer instance, so
                                // the read position stays shared with this loop.
                                val el0 = deserializeLogEventDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
