/*
 * Handles DeleteDomain responses in two ways: failures go through throwDeleteDomainError and
 * successful bodies through deserializeDeleteDomainOperationBody. The error function reads the
 * error code, maps it to one of eight typed exceptions or a generic LightsailException, attaches
 * metadata from the response and throws. The body function reads the "operation" object into the
 * response builder and skips any other field.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainResponse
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

internal fun throwDeleteDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call holds a response rebuilt around the already-consumed payload, so later
    // deserializers can read the body again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure while parsing the error itself is wrapped with its cause and thrown at once,
        // with null error details in the metadata.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // An unrecognized code, such as one not among the eight listed, falls to a LightsailException
    // built from the parsed message alone.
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
    // The original response and the parsed details are attached whichever branch produced the
    // exception.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Only "operation" is mapped; a body such as {"operation":{...},"extra":1} sets operation and
 * ignores "extra".
 */
internal fun DeleteDomainResponse.Builder.deserializeDeleteDomainOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null field index ends the object and the loop; any index other than "operation"
            // has its value skipped so that parsing can continue.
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
