/*
 * Helpers for DeleteDiskSnapshot replies: one maps an error reply to a typed exception and throws
 * it, and the other fills the response builder from a JSON success body. The error path reads the
 * body once, puts the bytes back into a copy of the call for the per-code deserializers, and
 * attaches error metadata before throwing. The success path keeps only the operations list and
 * skips every other field.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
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

internal suspend fun throwDeleteDiskSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll consumes the body, so the bytes are wrapped into a new response and a copied call
    // that the code-specific deserializers below can read again.
    val payload = call.response.body.readAll()
    val httpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = httpResponse)
    // If the code and message can't be parsed from the headers and payload, a generic
    // LightsailException carrying the cause is thrown, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(httpResponse, errorDetails = null)
        throw err
    }

    // The parsed code picks the exception type: NotFoundException, for example, runs
    // NotFoundExceptionDeserializer on wrappedCall. Any unlisted code falls back to a plain
    // LightsailException that carries only the message.
    val err = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata from the rewrapped response and the parsed details is attached whichever branch
    // built the exception.
    err.setAseErrorMetadata(httpResponse, errorDetails)
    throw err
}

/**
 * Fills builder.operations from the JSON payload and skips unknown keys. If operations is absent,
 * the builder field is left unset.
 */
internal fun deserializeDeleteDiskSnapshotOperationBody(builder: DeleteDiskSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each present element is decoded by deserializeOperationDocument, so an input of
                // [a, null, b] becomes [a, b].
                OPERATIONS_DESCRIPTOR.index -> builder.operations = buildList {
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            val el0 = if (nextHasValue()) {
                                val col0 = deserializeOperationDocument(deserializer)
                                col0
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                // findNextFieldIndex returns null once the object ends, which stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
