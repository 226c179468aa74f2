/*
 * Handles both kinds of GetInstanceState response body. For errors, throwGetInstanceStateError
 * reads the body and gets an error code from RestJsonErrorDeserializer. It then builds the
 * matching modeled exception, or a generic LightsailException, attaches response metadata and
 * throws. For success, deserializeGetInstanceStateOperationBody walks the JSON object and fills
 * the builder's state from the "state" key.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetInstanceStateResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeInstanceStateDocument

internal suspend fun throwGetInstanceStateError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body can be read only once, so it is read here and rewrapped as a payload in a copied
    // call; the per-code deserializers get callWithBody so they can read it again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a LightsailException wrapping the cause is thrown
    // instead, with response metadata but no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex2 = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        ex2.setAseErrorMetadata(wrappedResponse, null)
        throw ex2
    }
    // A code not among the seven listed, including a null code, falls to a generic
    // LightsailException built from the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, callWithBody)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, callWithBody)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, callWithBody)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, callWithBody)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, callWithBody)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, callWithBody)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, so callers see the same details for modeled and generic errors.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetInstanceStateOperationBody(builder: GetInstanceStateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
    }

    // Field indexes are read until findNextFieldIndex returns null at the end of the object; keys
    // other than "state" are skipped so extra fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested object is parsed by deserializeInstanceStateDocument on the same
                // deserializer, which continues from its current position.
                STATE_DESCRIPTOR.index -> builder.state = deserializeInstanceStateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
