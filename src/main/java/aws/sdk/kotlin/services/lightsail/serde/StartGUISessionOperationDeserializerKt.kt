/*
 * Turns a StartGuiSession HTTP response into either a thrown LightsailException or values on a
 * StartGuiSessionResponse builder. throwStartGuiSessionError handles the error path. It parses the
 * error code, picks an exception deserializer for that code, attaches error metadata and throws.
 * deserializeStartGUISessionOperationBody handles the success path. It walks the top-level JSON
 * object and fills only the operations list. Both functions take a payload that has already been
 * read into a ByteArray.
 */
@file:JvmName("StartGUISessionOperationDeserializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every path ends in a throw. The code lookup reads the original call's
 * headers, while the exception deserializers receive wrappedCall and the metadata step receives
 * wrappedResponse.
 */
internal fun ExecutionContext.throwStartGuiSessionError(call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // LightsailException. That exception gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex2 = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        ex2.setAseErrorMetadata(wrappedCall.response, null)
        throw ex2
    }
    val errorCode = errorDetails.code
    // A code with no branch, or a null code, falls through to a plain LightsailException built
    // from the parsed message.
    val e = when (errorCode) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeStartGUISessionOperationBody(builder: StartGuiSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val operationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(operationsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null array entries are dropped rather than kept, so a JSON array [null, {...}]
                // yields a one-element list. If the operations key is absent, builder.operations
                // is never assigned here.
                operationsDescriptor.index -> builder.operations = deserializer.deserializeList(operationsDescriptor) {
                    val col0 = mutableListOf<Operation>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeOperationDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop. Keys not in OBJ_DESCRIPTOR take the else branch and are skipped, so
                // extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
