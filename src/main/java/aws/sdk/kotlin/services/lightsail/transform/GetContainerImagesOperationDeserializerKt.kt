/*
 * Parses Lightsail GetContainerImages HTTP responses: one function turns an error response into a
 * thrown exception, and the other fills a response builder from a JSON success body. The error
 * path reads the whole body once, then wraps it back into a copied call so each per-code
 * deserializer can read it again. The success path walks the JSON object's fields and keeps only
 * containerImages.
 */
@file:JvmName("GetContainerImagesOperationDeserializerKt")

package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.ContainerImage
import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetContainerImagesError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The body was consumed by readAll, so the copy carries the buffered payload for the
    // deserializers below.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic LightsailException wrapping the
    // cause is thrown, with metadata from the raw response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val err = LightsailException(message, ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Known codes map to their typed exceptions; any other code falls back to a generic
    // LightsailException carrying the parsed message.
    val err = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetContainerImagesOperationBody(builder: GetContainerImagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call; only containerImages is declared, so any other key
    // reaches the else branch and is skipped.
    val CONTAINERIMAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerImages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERIMAGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONTAINERIMAGES_DESCRIPTOR.index -> builder.containerImages =
                    deserializer.deserializeList(CONTAINERIMAGES_DESCRIPTOR) {
                        val col0 = mutableListOf<ContainerImage>()
                        while (hasNextElement()) {
                            // null entries are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeContainerImageDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // findNextFieldIndex returns null at the end of the object, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
