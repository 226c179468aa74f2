/*
 * Converts the HTTP reply to a CreateKeyPair call into a CreateKeyPairResponse or a thrown
 * exception. The deserializer class sends failing statuses to throwCreateKeyPairError, which maps
 * the reply's error code to a specific exception. It sends successful payloads to
 * deserializeCreateKeyPairOperationBody. That function reads four top-level keys. Two are nested
 * objects passed to deserializeKeyPairDocument and deserializeOperationDocument. The other two are
 * strings kept as read.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.KeyPair
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateKeyPairOperationDeserializer : HttpDeserializer.NonStreaming<CreateKeyPairResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateKeyPairResponse {
        // Because the error function never returns, the parsing steps below are reached only for a
        // success status.
        if (!call.response.status.isSuccess()) throwCreateKeyPairError(context, call, payload)
        val builder = CreateKeyPairResponse.Builder()
        // When the payload is null, the response is built with no parsed fields.
        payload?.let { deserializeCreateKeyPairOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateKeyPairError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both the exception deserializers and the metadata receive a response rebuilt around the
    // payload bytes already in hand.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If reading the error code fails, the caller gets a LightsailException that wraps the cause,
    // with metadata holding the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Known codes map one-to-one to their exception deserializers. For example,
    // "InvalidInputException" goes to InvalidInputExceptionDeserializer. An unknown or null code
    // produces a LightsailException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Every chosen exception, whether specific or generic, gets the response and error details
    // attached before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateKeyPairOperationBody(builder: CreateKeyPairResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are registered in OBJ_DESCRIPTOR, and findNextFieldIndex reports each one's
    // index when its key is found.
    val KEYPAIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("keyPair"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val PRIVATEKEYBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateKeyBase64"))
    val PUBLICKEYBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicKeyBase64"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYPAIR_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(PRIVATEKEYBASE64_DESCRIPTOR)
        field(PUBLICKEYBASE64_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends on null, which marks the end of the object. Unrecognised keys are
            // skipped, and a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                // Nested objects are read by their own document functions, which work on this same
                // deserializer.
                KEYPAIR_DESCRIPTOR.index -> builder.keyPair = deserializeKeyPairDocument(deserializer)
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                // The key text is stored exactly as received; nothing here decodes the base64.
                PRIVATEKEYBASE64_DESCRIPTOR.index -> builder.privateKeyBase64 = deserializeString()
                PUBLICKEYBASE64_DESCRIPTOR.index -> builder.publicKeyBase64 = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
