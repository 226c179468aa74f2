/*
 * Turns the HTTP response of a GetKeyPairs call into a GetKeyPairsResponse or a thrown exception.
 * GetKeyPairsOperationDeserializer checks the status first. A failing status goes to
 * throwGetKeyPairsError, which reads the body, parses the error code and hands the call to a
 * matching exception deserializer. A success status sends the body through
 * deserializeGetKeyPairsOperationBody into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.KeyPair
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeKeyPairDocument

internal class GetKeyPairsOperationDeserializer : HttpDeserialize<GetKeyPairsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetKeyPairsResponse {
        // throwGetKeyPairsError returns Nothing, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwGetKeyPairsError(context, call)
        val builder = GetKeyPairsResponse.Builder()
        // If readAll yields null, parsing is skipped and the builder keeps its unset fields.
        call.response.body.readAll()?.let { deserializeGetKeyPairsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetKeyPairsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into payload. wrappedResponse and wrappedCall carry that payload, so
    // each error deserializer below can read it again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Headers or a body that cannot be parsed as an error become a generic LightsailException,
        // with the parse failure as its cause and metadata set without error details.
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The parsed error code picks the exception type. A code missing from this list falls back to
    // a LightsailException that holds only the message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
 

/**
 * Reads the JSON object of a successful response into builder. It sets keyPairs and nextPageToken
 * only when those keys appear, and leaves the builder's other fields untouched.
 */
internal fun deserializeGetKeyPairsOperationBody(
    builder: GetKeyPairsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    
    val KEYPAIRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("keyPairs"))
    
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    
    // Registering both fields here lets findNextFieldIndex match the keys to the index values
    // tested in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYPAIRS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null at the end of the object, which ends the loop. Keys
            // not in OBJ_DESCRIPTOR are passed over with skipValue.
            when (findNextFieldIndex()) {
                KEYPAIRS_DESCRIPTOR.index -> builder.keyPairs =
                        deserializer.deserializeList(KEYPAIRS_DESCRIPTOR) {
                            val col0 = mutableListOf<KeyPair>()
                            while (hasNextElement()) {
                                // A JSON null element is consumed with deserializeNull and then
                                // dropped, so an array of [pair, null, pair] yields a list of two
                                // key pairs.
                                val el0 = if (nextHasValue()) {
                            deserializeKeyPairDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                                if (el0 != null) col0.add(el0)
                            }
                            col0
                        }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
