/*
 * Maps a get-relational-database HTTP response either to a thrown exception or to a filled
 * response builder. throwGetRelationalDatabaseError reads the error code from the headers and
 * payload, picks the exception deserializer that matches it, attaches error metadata and throws.
 * deserializeGetRelationalDatabaseOperationBody reads the JSON body and sets only the builder's
 * relationalDatabase field.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetRelationalDatabaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Each exception deserializer and the metadata setter get this copied call, whose response
    // carries the given payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each known code is sent to its own deserializer. A null or unrecognized code falls back to a
    // generic LightsailException that carries the parsed message.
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
    // Metadata is set on whichever exception was chosen, so modeled and generic errors both carry
    // the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetRelationalDatabaseOperationBody(builder: GetRelationalDatabaseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    run {
        val relationalDatabaseDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("relationalDatabase"))
        val objectDescriptor = SdkObjectDescriptor.build {
            field(relationalDatabaseDescriptor)
        }
        deserializer.deserializeStruct(objectDescriptor) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
            // that are not in the object descriptor are passed over with skipValue, so extra
            // fields in the body do not stop parsing.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // The nested object is read by deserializeRelationalDatabaseDocument using the
                    // same deserializer instance.
                    relationalDatabaseDescriptor.index -> builder.relationalDatabase = deserializeRelationalDatabaseDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
}
