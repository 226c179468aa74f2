/*
 * Turns a DeleteAlarm HTTP response into either a thrown Lightsail exception or a filled response
 * builder. The error path reads the body once, puts the bytes back into a copied call so each
 * per-code deserializer can read them again, picks a deserializer by the parsed error code, and
 * attaches error metadata before throwing. The success path walks a JSON object with a descriptor
 * that knows only the "operations" list, fills the builder's operations from it and skips every
 * other key.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal suspend fun throwDeleteAlarmError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here; the wrapped response and copied call carry these bytes so
    // the deserializers below read from the payload rather than the consumed stream.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic LightsailException is thrown with
    // metadata taken from the response alone, with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code other than the six listed falls back to a generic LightsailException that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }

    // Metadata is attached on every branch, including the generic fallback, using the same wrapped
    // response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The object descriptor below registers this field, and findNextFieldIndex matches incoming keys
 * against its index.
 */
private val OPERATIONS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))

private val DELETEALARM_OBJ_DESCRIPTOR_0: SdkObjectDescriptor = run {
    val builder = SdkObjectDescriptor.Builder()
    builder.field(OPERATIONS_DESCRIPTOR)
    builder.build()
}

internal fun deserializeDeleteAlarmOperationBody(builder: DeleteAlarmResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(DELETEALARM_OBJ_DESCRIPTOR_0) {
        // The loop ends only when findNextFieldIndex returns null after the last key; unknown keys
        // are skipped, so {"operations":[...],"x":1} fills operations and ignores x.
        while (true) {
            when(findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Operation>()
                        // For a list such as [op, null, op] the result holds two Operation
                        // entries.
                        while (hasNextElement()) {
                            // null list entries are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeOperationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break
                else -> skipValue()
            }
        }
    }
}
