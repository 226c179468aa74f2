/*
 * Handles the GetOperation response. A non-success status goes to throwGetOperationError, which
 * maps the error code to a specific LightsailException type. A success status fills a
 * GetOperationResponse builder from the JSON body and builds it. Both branches take the same
 * payload bytes, and the error branch never returns normally.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetOperationResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

public class GetOperationOperationDeserializer: HttpDeserializer.NonStreaming<GetOperationResponse> {
    /**
     * The status is checked first, so an error body is never parsed as a GetOperationResponse.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOperationResponse =
        if (!call.response.status.isSuccess()) {
            throwGetOperationError(context, call, payload)
        } else {
            val builder = GetOperationResponse.Builder()
            // A null payload skips body parsing, and the response is still built with its fields
            // unset.
            if (payload != null)
                deserializeGetOperationOperationBody(builder, payload)
            // correctErrors runs on every success path before build, including when no body was
            // present.
            builder.correctErrors()
            builder.build()
        }
}

internal fun throwGetOperationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the given payload so that error deserializers and metadata can
    // read the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(
       response = wrappedResponse
    )
    val errorDetails = try {
        // The code and message come from the original headers plus the payload. A parse failure is
        // wrapped below without error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Eight exact error-code strings are recognised. Any other code, or a missing one, selects no
    // deserializer.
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
    // An unmatched code produces a plain LightsailException built from the parsed message only.
    val ex = if (deserializer != null) deserializer.deserialize(context, callWithBody, payload) as LightsailException else LightsailException(errorDetails.message)
    // Metadata is attached to whichever exception was chosen, right before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetOperationOperationBody(builder: GetOperationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            
            when (findNextFieldIndex()) {
                // The nested object is parsed by deserializeOperationDocument with the same
                // deserializer, so parsing continues from the current position in the stream.
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                // A null index ends the object. Any key other than "operation" is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
