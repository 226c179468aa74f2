/*
 * Decodes GetDisk replies sent as JSON. throwGetDiskError maps a failed reply to an exception
 * chosen by its error code, and deserializeGetDiskOperationBody reads the "disk" member of a
 * successful body into the response builder. Both work from the raw payload bytes, and
 * GetDiskOperationDeserializer calls them.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetDiskResponse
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
import aws.sdk.kotlin.services.lightsail.serde.deserializeDiskDocument

internal suspend fun throwGetDiskError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once here, and withPayload builds a response around these
    // bytes. The per-code deserializers below receive that response through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a generic LightsailException wraps the cause and
    // carries response metadata, but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Each listed code selects its own exception deserializer. Any other code falls to a plain
    // LightsailException that holds only the parsed message.
    val e = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen, known code or not, before it is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * The descriptors are rebuilt on every call. "disk" is the only declared field, so its index is
 * the only one matched below.
 */
internal fun deserializeGetDiskOperationBody(builder: GetDiskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("disk"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members are read until findNextFieldIndex returns null at the end of the object.
            // Members not declared in OBJ_DESCRIPTOR are skipped, so extra fields in a reply do
            // not stop parsing.
            when (findNextFieldIndex()) {
                DISK_DESCRIPTOR.index -> builder.disk = deserializeDiskDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
