/*
 * Turns the HTTP response of the create-container-service call into either a response object or a
 * thrown exception. deserialize checks the status first: on failure,
 * throwCreateContainerServiceError reads the body, picks an exception type by error code and
 * throws it. On success, the body bytes go to deserializeCreateContainerServiceOperationBody,
 * which fills the builder's containerService field before the builder is built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeContainerServiceDocument

internal class CreateContainerServiceOperationDeserializer : HttpDeserialize<CreateContainerServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateContainerServiceResponse {
        // throwCreateContainerServiceError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) throwCreateContainerServiceError(context, call)
        val builder = CreateContainerServiceResponse.Builder()
        // When readAll yields null, body parsing is skipped and containerService stays unset on
        // the builder.
        call.response.body.readAll()?.let { deserializeCreateContainerServiceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwCreateContainerServiceError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response built from the already read payload, so each per-code
    // deserializer below gets those bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    
    // If the error shape itself cannot be parsed, a base LightsailException is thrown with the
    // parse failure as cause and with metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    
    // The code selects the exception subtype; for example "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while any unlisted code falls back to a base
    // LightsailException with the parsed message.
    val e: LightsailException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata and error details are attached to whichever exception was chosen, including the
    // fallback.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}



/**
 * Reads the top-level JSON object and keeps only its "containerService" member.
 */
internal fun deserializeCreateContainerServiceOperationBody(builder: CreateContainerServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTAINERSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerService"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERSERVICE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; any other
        // key is passed over with skipValue, so extra members do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERSERVICE_DESCRIPTOR.index -> builder.containerService = deserializeContainerServiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
