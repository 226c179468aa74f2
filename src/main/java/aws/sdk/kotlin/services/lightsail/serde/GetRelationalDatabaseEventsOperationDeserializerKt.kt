/*
 * Turns a Lightsail GetRelationalDatabaseEvents HTTP response into either a thrown exception or a
 * filled response builder. The error path parses the body's error code and message, picks a typed
 * exception by that code, and passes it to setAseErrorMetadata before throwing. The success path
 * reads the JSON object field by field into a builder supplied by the caller.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseEventsResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseEvent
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

/**
 * Never returns: every path ends in a throw, including the case where the error body itself cannot
 * be parsed.
 */
internal fun throwGetRelationalDatabaseEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)

    // errorCall is the same call carrying the response rebuilt by withPayload, and the typed
    // deserializers below read from it.
    val errorCall = call.copy(response = response)

    // If parsing the error body fails, a generic LightsailException wrapping the cause is thrown,
    // with null error details instead of a code-specific exception.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }

    // Matching is on the exact code string, and any other code falls back to a plain
    // LightsailException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, errorCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> LightsailException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and fallback exceptions both
    // get the response and the parsed details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

/**
 * Fields are written onto the caller's builder as they are read, and a key absent from the payload
 * leaves that builder property untouched.
 */
internal fun deserializeGetRelationalDatabaseEventsOperationBody(builder: GetRelationalDatabaseEventsResponse.Builder, payload: ByteArray) {
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val RELATIONALDATABASEEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relationalDatabaseEvents"))

    // Only these two fields get indices, so any index that matches neither descriptor goes to
    // skipValue and extra keys are passed over.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(RELATIONALDATABASEEVENTS_DESCRIPTOR)
    }

    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which marks the end of the
        // object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                RELATIONALDATABASEEVENTS_DESCRIPTOR.index -> builder.relationalDatabaseEvents = deserializer.deserializeList(RELATIONALDATABASEEVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<RelationalDatabaseEvent>()
                    // Null elements are consumed and dropped rather than stored, so [event, null,
                    // event] yields a list of two.
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeRelationalDatabaseEventDocument(deserializer) else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
