/*
 * Turns a failed UpdateInstanceMetadataOptions response into a thrown LightsailException, and
 * parses a success body into the response builder. The error path reads the body once and parses
 * the error code and message from headers and payload. It then sends a copy of the call, carrying
 * those buffered bytes, to a per-code exception deserializer. The success path reads one JSON
 * object and keeps only its "operation" field.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal suspend fun throwUpdateInstanceMetadataOptionsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here, and wrapped carries these bytes so each later reader sees the
    // same payload.
    val payloadBytes = call.response.body.readAll()
    val wrapped = call.response.withPayload(payloadBytes)
    val deserializer = RestJsonErrorDeserializer

    val output: ErrorDetails = try {
        deserializer.deserialize(call.response.headers, payloadBytes)
    } catch (ex: Exception) {
        // When the error shape itself cannot be parsed, a generic exception with the parse failure
        // as its cause is thrown, with metadata from the wrapped response but no ErrorDetails.
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrapped, null)
        throw err
    }

    val wrappedCall = call.copy(response = wrapped)
    // Maps the parsed code to a typed exception read from wrappedCall; for example
    // "NotFoundException" goes to NotFoundExceptionDeserializer. Any code not listed, null
    // included, falls to a plain LightsailException with the parsed message.
    val ex: LightsailException = when (output.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(output.message)
    }
    // Metadata is attached to whichever exception the match produced, typed ones included.
    ex.setAseErrorMetadata(wrapped, output)
    throw ex
}

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE")
internal fun deserializeUpdateInstanceMetadataOptionsOperationBody(builder: UpdateInstanceMetadataOptionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and the field index that findNextFieldIndex
    // compares against comes from adding the field to OBJ_DESCRIPTOR.
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. For
        // {"operation":{...},"x":1}, operation is set and x is skipped, so unknown keys do not
        // stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
