/*
 * Holds the two response helpers for DeleteKnownHostKeys. The error path reads the body and parses
 * the error code and message. It then picks an exception deserializer by that code, attaches error
 * metadata and throws. The success path reads the JSON object and fills the builder's operations
 * list.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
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

internal suspend fun throwDeleteKnownHostKeysError(context: ExecutionContext, call: HttpCall): Nothing {
    val body = call.response.body.readAll()
  // The call is copied with the bytes already read set as its payload, so each error deserializer
  // below reads the body from that copy.
  val wrappedCall = call.copy(response = call.response.withPayload(body))

    val errorDetails = try {
        // If the error code and message cannot be parsed, the result is a generic
        // LightsailException that keeps the cause. Its metadata comes from the wrapped response
        // with no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each listed code gets its own exception type. Any other code becomes a LightsailException
    // with the parsed message.
    val e = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedCall.response, errorDetails)
    throw e
}

internal fun deserializeDeleteKnownHostKeysOperationBody(builder: DeleteKnownHostKeysResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on every call. The single field maps the JSON key "operations"
    // to a list.
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives null when the object has no more fields, which ends the
            // loop. Keys with no descriptor are skipped.
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Operation>()
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so an array of [op, null,
                            // op] yields a two-item list.
                            val el0 = if (nextHasValue()) {
                                deserializeOperationDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            col0.add(el0)
                        }
                    }
                    // This is assigned even for an empty JSON array, giving an empty list rather
                    // than leaving the field unset.
                    builder.operations = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
