/*
 * Applies the same error and body handling to the disk lookup. throwGetDiskError always throws: it
 * parses the error code, picks a matching exception deserializer from a set that also covers
 * account-setup and operation-failure codes, and attaches metadata.
 * deserializeGetDiskOperationBody reads a single nested object field and hands its contents to
 * deserializeDiskDocument.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDiskResponse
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

internal fun throwGetDiskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read bytes, so each exception deserializer can
    // reparse them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An unparsable error body becomes a generic LightsailException with the parse failure as its
    // cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Eight codes map to typed exceptions, and each result is cast to LightsailException. For
    // example, "AccountSetupInProgressException" is decoded by its own deserializer. Any other
    // code yields a bare LightsailException with the parsed message.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }
    // setAseErrorMetadata receives both the wrapped response and the parsed details before the
    // throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDiskOperationBody(builder: GetDiskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("disk"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeDiskDocument reads the nested object with the same deserializer, then
                // the loop continues. Unknown keys are skipped, and the loop ends when
                // findNextFieldIndex returns null.
                DISK_DESCRIPTOR.index -> builder.disk = deserializeDiskDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
