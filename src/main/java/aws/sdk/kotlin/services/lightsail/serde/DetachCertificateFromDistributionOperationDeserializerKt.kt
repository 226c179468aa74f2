/*
 * Turns a Lightsail DetachCertificateFromDistribution HTTP response into either a thrown
 * LightsailException or a filled response builder. On an error response,
 * throwDetachCertificateFromDistributionError reads the error code from the headers and JSON
 * payload, hands the call to the deserializer for that code, attaches error metadata and throws.
 * On success, deserializeDetachCertificateFromDistributionOperationBody reads only the "operation"
 * field into the builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns, because every path ends in a throw, so a caller can treat calling it as the end
 * of its error branch.
 */
internal fun throwDetachCertificateFromDistributionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read payload bytes, so the per-code deserializers
    // and the metadata step below can read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // deserialize the error details with the JSON error deserializer
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause of a generic
        // exception that still carries the response metadata, with no error details.
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", cause = ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // Known codes map to their typed exceptions. Any other code, for example
    // "ThrottlingException", falls to a plain LightsailException built from the parsed message.
    val exception: LightsailException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }

    // Runs after the when, so typed and generic exceptions alike carry the response and the parsed
    // error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDetachCertificateFromDistributionOperationBody(builder: DetachCertificateFromDistributionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the next known field's index, or null at the end of the
            // object. Unknown keys are skipped, so extra fields in the reply do not fail parsing,
            // and a missing "operation" leaves builder.operation unset.
            when (findNextFieldIndex()) {
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
