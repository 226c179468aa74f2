/*
 * Decodes the response of the Lightsail GetOperations call into a GetOperationsResponse, or throws
 * the matching exception for an error status. A non-success status sends deserialize to
 * throwGetOperationsError; otherwise control goes to deserializeGetOperationsOperationBody, which
 * receives the builder as a parameter and fills nextPageToken and the operations list. Error codes
 * map to eight modeled exceptions. Any other code yields a LightsailException carrying the service
 * message.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetOperationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetOperationsOperationDeserializer : HttpDeserializer.NonStreaming<GetOperationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOperationsResponse {
        with (call.response) {
            // throwGetOperationsError returns Nothing, so nothing after this line runs for a
            // failed status.
            if (!status.isSuccess()) throwGetOperationsError(context, call, payload)
        }

        val builder = GetOperationsResponse.Builder()
        // With no payload the builder is left unset and is still built.
        if (payload != null) {
            deserializeGetOperationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetOperationsError(context: ExecutionContext, originalCall: HttpCall, payload: ByteArray?): Nothing {
    // Only call, which carries the payload-backed response, is passed on to the exception
    // deserializers; originalCall is used just for reading the error headers.
    val wrappedResponse = originalCall.response.withPayload(payload)
    val call = originalCall.copy(response = wrappedResponse)

    val errorDetails = try {
        // Any parse failure becomes a generic LightsailException that keeps the cause and carries
        // response metadata, but null error details.
        RestJsonErrorDeserializer.deserialize(originalCall.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(call.response, null)
        throw err
    }

    // For example, a code of "NotFoundException" dispatches to NotFoundExceptionDeserializer,
    // while a code not listed falls to else and uses the parsed message.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, call, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, call, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, call, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, call, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, call, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, call, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, call, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached after the when, so modeled and fallback exceptions alike carry the
    // wrapped response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetOperationsOperationBody(builder: GetOperationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(OPERATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; unknown keys are
        // consumed with skipValue instead of failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                // Because this is an assignment, a second operations key replaces the first list.
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = ArrayList<Operation>()
                        while (hasNextElement()) {
                            // Null entries are dropped, so the list can be shorter than the JSON
                            // array: [op, null] yields one Operation.
                            if (nextHasValue()) {
                                val el0 = deserializeOperationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null elements are consumed and dropped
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
