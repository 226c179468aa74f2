/*
 * Turns the HTTP response of an UpdateContainerService call into an
 * UpdateContainerServiceResponse, or throws a LightsailException built from the error body. The
 * deserialize method checks the status first and hands any failure to
 * throwUpdateContainerServiceError. On success it fills a builder through
 * deserializeUpdateContainerServiceOperationBody, which reads only the containerService field from
 * the JSON body.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateContainerServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeContainerServiceDocument

internal class UpdateContainerServiceOperationDeserializer : HttpDeserialize<UpdateContainerServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateContainerServiceResponse {
        val response = call.response
        // throwUpdateContainerServiceError returns Nothing, so past this line the status is a
        // success.
        if (!response.status.isSuccess()) throwUpdateContainerServiceError(context, call)
        val builder = UpdateContainerServiceResponse.Builder()
        // If readAll yields null, no field is set and the builder is built as is.
        response.body.readAll()?.let { deserializeUpdateContainerServiceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwUpdateContainerServiceError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and put back with withPayload, so each per-code deserializer below
    // reads the same bytes from wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still throws, with response metadata but no
        // error details.
        val ase = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ase, wrappedResponse, null)
        throw ase
    }
    // The error code picks a typed exception, so an "InvalidInputException" code gives that
    // exception. Any unlisted code falls back to a plain LightsailException carrying the parsed
    // message.
    val ex: LightsailException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is set on whichever exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateContainerServiceOperationBody(builder: UpdateContainerServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTAINERSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerService"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERSERVICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null. Unknown keys are skipped, and a
        // repeated containerService key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERSERVICE_DESCRIPTOR.index -> builder.containerService = deserializeContainerServiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
