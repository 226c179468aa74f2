/*
 * Holds two routines for DeleteDomainEntry responses: one turns a failed response into a thrown
 * exception, and the other fills the response builder from a successful JSON body. On the error
 * path, the body is read once and attached to a copy of the response. The error code is parsed
 * from the headers and that payload, and the code picks an exception deserializer. On the success
 * path, the JSON object's fields are scanned, "operation" is stored and every other key is
 * skipped.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryResponse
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
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal suspend fun throwDeleteDomainEntryError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and rebuilt into clientRawResponse, so each per-code deserializer and
    // the metadata step get a response that carries the payload already read.
    val payload = call.response.body.readAll()
    val clientRawResponse = call.response.withPayload(payload)
    // parse the error envelope to find the error code
    val errorDetails = try {
         RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error envelope becomes a generic LightsailException with the parse failure
        // as its cause; no error details are attached, because none were parsed.
        val ex = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ex, clientRawResponse, null)
        throw ex
    }
    // For example, code "NotFoundException" runs NotFoundExceptionDeserializer on a copy of the
    // call that holds the buffered response, while a code matching no branch falls back to
    // LightsailException with the parsed message.
    val ex = when (errorDetails.code) {
                "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, call.copy(response = clientRawResponse))
                "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, call.copy(response = clientRawResponse))
                "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call.copy(response = clientRawResponse))
                "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, call.copy(response = clientRawResponse))
                "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, call.copy(response = clientRawResponse))
                "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, call.copy(response = clientRawResponse))
                "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, call.copy(response = clientRawResponse))

                else -> LightsailException(errorDetails.message)
            }
    // Metadata from both the raw response and the parsed error details is attached to whichever
    // exception was chosen before it is thrown.
    setAseErrorMetadata(ex, clientRawResponse, errorDetails)
    throw ex
}

@Suppress("NAME_SHADOWING")
internal fun deserializeDeleteDomainEntryOperationBody(builder: DeleteDomainEntryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // "operation" is the only field recognised, and deserializeOperationDocument reads its nested
    // object.
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(OPERATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For example, {"operation":{...},"extra":1} sets builder.operation and then skips
            // "extra", so unknown keys do not stop the scan.
            when (findNextFieldIndex()) {
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                null -> break@loop // reached the end of the document
                else -> skipValue()
            }
        }
    }
}
