/*
 * Converts a GetContainerImages HTTP reply into either a thrown Lightsail exception or filled-in
 * response builder fields. On the error path, the error code is read from the headers and payload.
 * That code picks a per-code exception deserializer, and an unknown code gives a generic
 * LightsailException carrying the message. On the success path, the JSON object is streamed field
 * by field: containerImages is collected from its non-null elements and every other key is
 * skipped.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerImage
import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetContainerImagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response built around the already-read payload, so each per-code
    // deserializer below reads the same bytes that yielded the error code.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the code and message cannot be parsed, the parse failure becomes the cause of a generic
    // LightsailException, which gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Matching is on the exact code string: "NotFoundException" selects
    // NotFoundExceptionDeserializer, while a code not listed here falls to a plain
    // LightsailException holding the parsed message.
    val ex: LightsailException = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so every branch, including the fallback,
    // carries the wrapped response and parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetContainerImagesOperationBody(builder: GetContainerImagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only containerImages is registered in the object descriptor, so any other top-level key
    // reaches skipValue instead of failing the parse.
    val CONTAINERIMAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerImages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERIMAGES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more fields, which is the loop's
        // only exit.
        while (true) {
            when (findNextFieldIndex()) {
                CONTAINERIMAGES_DESCRIPTOR.index -> builder.containerImages = deserializer.deserializeList(CONTAINERIMAGES_DESCRIPTOR) {
                    val col0 = ArrayList<ContainerImage>()
                    while (hasNextElement()) {
                        // A null element is consumed and dropped rather than added, so a list like
                        // [image, null, image] yields two entries.
                        val el0 = if (nextHasValue()) {
                            deserializeContainerImageDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
