/*
 * Holds both outcomes of the create-contact-method call. throwCreateContactMethodError reads a
 * failed response body once, parses its error code and maps that code to a matching exception
 * deserializer. It always ends by throwing. deserializeCreateContactMethodOperationBody walks the
 * success JSON and fills the builder's operations list, skipping any unknown keys.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateContactMethodResponse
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal suspend fun throwCreateContactMethodError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is consumed here, so it is wrapped back into a copied call; the per-code
    // deserializers can then read the same bytes again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic LightsailException is thrown instead, carrying
        // response metadata but no error details.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes are matched exactly, and any unlisted code falls back to a plain LightsailException
    // built from the parsed message.
    val e = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, including the fallback.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}

internal fun deserializeCreateContactMethodOperationBody(builder: CreateContactMethodResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val obj = this
    loop@while(true) {
        // findNextFieldIndex returns null once the object is exhausted, which ends the loop;
        // fields other than "operations" are skipped, so extra keys are harmless.
        when (obj.findNextFieldIndex()) {
            // If "operations" never appears, builder.operations is simply not assigned.
            OPERATIONS_DESCRIPTOR.index -> builder.operations =
                deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Operation>()
                    while(hasNextElement()) {
                        // Null array entries are consumed and dropped, so a JSON array of [op,
                        // null, op] yields a list of two operations.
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
            else -> obj.skipValue()
        }
    }
    }
}
