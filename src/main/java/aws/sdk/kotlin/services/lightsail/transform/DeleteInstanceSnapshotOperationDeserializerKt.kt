/*
 * Turns a DeleteInstanceSnapshot HTTP response into either a thrown Lightsail exception or a
 * filled response builder. On the error path, the body is read into memory once, the error code is
 * taken from the headers and JSON payload, and the call is handed to the deserializer for that
 * code, with a response that carries the buffered bytes. On the success path, the JSON object is
 * walked and only its operations list is copied into the builder.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal suspend fun throwDeleteInstanceSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is buffered here so that both the error-code parse and the per-code deserializer
    // can read the same bytes; wrappedCall carries this payload in place of the original body.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed at all, a generic LightsailException is thrown
        // with the parse failure as its cause, and null details are passed because no code is
        // known.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }

    // Codes not listed here, including a missing code, fall through to a plain LightsailException
    // that carries only the parsed message.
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

    // The wrapped response and the parsed details are attached to whichever exception was chosen,
    // typed or generic, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteInstanceSnapshotOperationBody(builder: DeleteInstanceSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; unknown
        // keys are skipped, so extra fields in the response do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations = deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Operation>()
                    while (hasNextElement()) {
                        // A null element is consumed and dropped, so a JSON list of a null
                        // followed by one object yields a single Operation.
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
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
