/*
 * Turns the HTTP response of the Lightsail GetOperationsForResource call into either a
 * GetOperationsForResourceResponse or a thrown exception. deserialize checks the status first, and
 * any non-success status goes to throwGetOperationsForResourceError, which returns Nothing, so the
 * body parser runs only for successful responses. The error path reads the error code from the
 * headers and payload and picks a modeled exception deserializer. The success path fills a
 * response builder from the JSON fields nextPageCount, nextPageToken and operations.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetOperationsForResourceResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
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

/**
 * Holds no state; the whole body arrives as a byte array that may be null.
 */
internal class GetOperationsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<GetOperationsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOperationsForResourceResponse {
        with (call.response) {
            // Because the error function returns Nothing, control never reaches the builder below
            // for a failed status.
            if (!status.isSuccess()) throwGetOperationsForResourceError(context, call, payload)
        }

        val builder = GetOperationsForResourceResponse.Builder()
        // A null payload leaves every field unset rather than failing, so a successful response
        // with no body still builds.
        if (payload != null) {
            builder.deserializeGetOperationsForResourceOperationBody(payload)
        }
        // Runs after body parsing, so it sees whatever fields the payload set, including the case
        // where no payload was read.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetOperationsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the payload bytes and the call is copied around it, so each
    // exception deserializer below receives a call whose response carries that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any Exception while parsing the error becomes a generic LightsailException that wraps the
    // cause and carries response metadata, but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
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

    // Modeled and fallback exceptions alike get the wrapped response and the parsed error details
    // attached before being thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun GetOperationsForResourceResponse.Builder.deserializeGetOperationsForResourceOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // nextPageCount is read as a string, not a number.
    val NEXTPAGECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageCount"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTPAGECOUNT_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(OPERATIONS_DESCRIPTOR)
    }
    // Fields are read in whatever order they appear. findNextFieldIndex returns null at the end of
    // the object, which ends the loop, and keys not listed in OBJ_DESCRIPTOR are passed over with
    // skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTPAGECOUNT_DESCRIPTOR.index -> nextPageCount = deserializeString()
                NEXTPAGETOKEN_DESCRIPTOR.index -> nextPageToken = deserializeString()
                // Because this is an assignment, a repeated operations key replaces the earlier
                // list rather than merging with it.
                OPERATIONS_DESCRIPTOR.index -> operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Operation>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeOperationDocument(deserializer) } else { deserializeNull(); continue }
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
