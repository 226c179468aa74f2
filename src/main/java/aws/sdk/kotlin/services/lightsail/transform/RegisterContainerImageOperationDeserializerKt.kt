/*
 * Turns a RegisterContainerImage HTTP response into either a thrown Lightsail exception or fields
 * on the response builder. The error path reads the body once, gets the error code and message
 * from headers and payload, picks a typed exception deserializer by that code, then attaches error
 * metadata before throwing. The success path reads only the containerImage member and skips every
 * other key.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.RegisterContainerImageResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeContainerImageDocument

internal suspend fun throwRegisterContainerImageError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once, and the copied call carries that byte array so each
    // code-specific deserializer below can parse the same payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If no code or message can be parsed, a generic exception is thrown instead. It carries the
    // raw response but no error details, because none were obtained.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", e)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Any code not listed, including an unknown or missing one, falls back to a plain
    // LightsailException built from the parsed message.
    val err = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached on every path past parsing, so typed and fallback exceptions both
    // expose the response and the parsed error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeRegisterContainerImageOperationBody(builder: RegisterContainerImageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTAINERIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerImage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERIMAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the object, and unrecognised keys are consumed with skipValue
            // rather than causing a failure.
            when (findNextFieldIndex()) {
                CONTAINERIMAGE_DESCRIPTOR.index -> builder.containerImage = deserializeContainerImageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
