/*
 * Turns DeleteDomainEntry HTTP responses into results: throwDeleteDomainEntryError handles failed
 * calls and deserializeDeleteDomainEntryOperationBody handles successful ones. The error path
 * parses the error code from headers and payload, builds a matching typed exception or a generic
 * LightsailException, attaches response metadata and throws it. The success path fills a response
 * builder from the JSON body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteDomainEntryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read payload bytes, and the copied call carries it,
    // so the exception deserializers and the metadata see the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse exception becomes the cause, and metadata
        // is attached with no error details because none were read.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Picks a deserializer by the parsed error code; for example, code "NotFoundException" yields
    // NotFoundExceptionDeserializer's exception, while an unknown code yields a plain
    // LightsailException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached on every branch, including the generic fallback, before throwing.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Reads only the top-level "operation" object into the builder; if the field is absent, operation
 * is left unset.
 */
internal fun DeleteDomainEntryResponse.Builder.deserializeDeleteDomainEntryOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks fields until findNextFieldIndex returns null, which marks the end of the object;
        // unrecognized fields are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATION_DESCRIPTOR.index -> {
                    operation = deserializeOperationDocument(deserializer)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
