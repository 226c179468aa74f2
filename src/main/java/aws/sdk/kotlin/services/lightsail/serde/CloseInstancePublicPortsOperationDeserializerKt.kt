/*
 * Holds the two parsing paths for CloseInstancePublicPorts. The error path reads the error code
 * from the headers and body and picks a matching exception deserializer. When no deserializer
 * matches, it builds a generic LightsailException instead. In every case it attaches error
 * metadata and throws. The success path reads only the "operation" key of the JSON body into a
 * builder that the caller supplies.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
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

internal fun throwCloseInstancePublicPortsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped so that it carries the payload bytes that were already read, and the
    // call is copied with that response. Error deserializers and the metadata then get a call
    // whose body can still be read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the parse failure is kept as the cause and
    // metadata is set without error details before the exception is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes are matched exactly; any other code, including a missing one, gives no deserializer.
    val errorDeserializer = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer()
        "InvalidInputException" -> InvalidInputExceptionDeserializer()
        "NotFoundException" -> NotFoundExceptionDeserializer()
        "OperationFailureException" -> OperationFailureExceptionDeserializer()
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer()
        "ServiceException" -> ServiceExceptionDeserializer()
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer()
        else -> null
    }
    // With no matching deserializer, a generic LightsailException is built from the parsed error
    // message.
    val e = errorDeserializer?.deserialize(context, wrappedCall, payload) as LightsailException? ?: LightsailException(errorDetails.message)
    // The parsed error details are attached to whichever exception was produced, specific or
    // generic.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the given builder in place and leaves correctErrors and build to the caller.
 */
internal fun deserializeCloseInstancePublicPortsOperationBody(builder: CloseInstancePublicPortsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested operation object is read by deserializeOperationDocument; other keys
                // are skipped, and the loop ends when no keys remain.
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
