/*
 * Turns the HTTP result of a GetActiveNames call into a GetActiveNamesResponse or a thrown
 * exception. On a success status, it reads the whole body and passes it to the operation's body
 * deserializer, which fills a builder. On any other status, throwGetActiveNamesError reads the
 * body once and parses the error code from headers and payload. It then dispatches to the matching
 * typed exception deserializer and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.deserializeGetActiveNamesOperationBody

public class GetActiveNamesOperationDeserializer : HttpDeserialize<GetActiveNamesResponse> {
    
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetActiveNamesResponse {
        val response = call.response

        // throwGetActiveNamesError returns Nothing, so the code below runs only for successful
        // statuses.
        if (!response.status.isSuccess()) {
            throwGetActiveNamesError(context, call)
        }

        val builder = GetActiveNamesResponse.Builder()
        // When readAll returns null the body deserializer is not called, and the response is built
        // from an empty builder.
        response.body.readAll()?.let { deserializeGetActiveNamesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetActiveNamesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into payload and the response is rebuilt around it, so each exception
    // deserializer below receives wrappedCall carrying those bytes rather than the already-read
    // original.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error document cannot be parsed, a generic LightsailException wrapping the cause is
    // thrown, carrying metadata from the wrapped response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The parsed code picks the exception type; for example "NotFoundException" is read by
    // NotFoundExceptionDeserializer from wrappedCall, and an unrecognized code becomes a
    // LightsailException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
