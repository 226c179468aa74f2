/*
 * Turns the HTTP response of attaching a certificate to a distribution into an
 * AttachCertificateToDistributionResponse or a thrown exception. A non-success status goes
 * straight to the error path, which reads a code and message from the headers and payload and
 * throws a matching exception. A success response has its optional JSON body read into a builder,
 * and correctErrors runs on that builder before build. The body holds a single operation object,
 * and all other keys are ignored.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class AttachCertificateToDistributionOperationDeserializer : HttpDeserializer.NonStreaming<AttachCertificateToDistributionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AttachCertificateToDistributionResponse {
        // throwAttachCertificateToDistributionError returns Nothing, so building the response is
        // reached only for a success status.
        if (!call.response.status.isSuccess()) {
            throwAttachCertificateToDistributionError(context, call, payload)
        }
        val builder = AttachCertificateToDistributionResponse.Builder()
        // With no payload, no field is read and the builder is built as it was created.
        if (payload != null) {
            deserializeAttachCertificateToDistributionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwAttachCertificateToDistributionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read bytes, so the exception deserializer chosen
    // below can read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and payload cannot be parsed as an error, a generic LightsailException
    // wrapping the cause is thrown, with metadata from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Map the modeled error code to its exception; unknown codes become a generic service error
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Modeled and generic exceptions alike get the response and parsed details attached here
    // before being thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeAttachCertificateToDistributionOperationBody(builder: AttachCertificateToDistributionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null at the end of the object. For
    // {"operation":{...},"extra":true}, only operation is set and extra is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader works on the same deserializer, so it has to consume the whole
                // operation value before the loop looks for the next key. If the key repeats, the
                // last value wins.
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
