/*
 * Turns the HTTP reply to a disk deletion call into either a DeleteDiskResponse or a thrown
 * service exception. deserialize checks the status first. A non-success status goes to
 * throwDeleteDiskError, which returns Nothing, so only successful replies reach the body reader.
 * On success, deserializeDeleteDiskOperationBody fills a response builder from the JSON payload,
 * and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskResponse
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

class DeleteDiskOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDiskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDiskResponse {
        val response = call.response
        // Any non-success status takes the error path. Because that call never returns, everything
        // below it runs only for successful replies.
        if (!response.status.isSuccess()) {
            throwDeleteDiskError(context, call, payload)
        }

        val builder = DeleteDiskResponse.Builder()
        // A null payload leaves the builder untouched, so the result has no operations instead of
        // a failure.
        if (payload != null) {
            deserializeDeleteDiskOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteDiskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response, and the call is copied with it. Per-code
    // deserializers and the error metadata then work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic LightsailException wrapping the cause is
    // thrown. Its metadata comes from the response alone, with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The parsed error code selects a typed deserializer. Any code not listed gives null.
    val errorDeserializer =
        when (errorDetails.code) {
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

    // Without a matching deserializer, the fallback exception carries only the parsed message. In
    // both cases the parsed details are attached before the throw.
    val e = errorDeserializer?.deserialize(context, wrappedCall, payload) ?: LightsailException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Walks the JSON object field by field. Only operations is stored in the builder, and every other
 * key is skipped.
 */
private fun deserializeDeleteDiskOperationBody(builder: DeleteDiskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        // For example, a payload of {"operations":[{...},null]} yields a list
                        // holding one Operation.
                        val col0 = mutableListOf<Operation>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeOperationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // findNextFieldIndex returns null once the object has no more fields, and that is
                // the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
