/*
 * Handles both outcomes of a GetContainerLog reply. On an error status, the code parsed from the
 * headers and payload selects a matching exception deserializer, and an unknown code falls back to
 * a generic LightsailException with the message. On success, the JSON object is streamed into the
 * builder: logEvents gathers its non-null entries, nextPageToken is read as a string, and
 * unrecognized keys are skipped.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerServiceLogEvent
import aws.sdk.kotlin.services.lightsail.model.GetContainerLogResponse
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

internal fun throwGetContainerLogError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both the wrapped response and the call copy hold the already-read payload, so the per-code
    // deserializers and the metadata see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to parse the error code is rethrown as a generic LightsailException with the
    // original failure as cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // For example, code "AccessDeniedException" builds its typed exception from the payload, while
    // any code absent from this list produces a plain LightsailException with the parsed message.
    val ex: LightsailException = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }

    // Set after the branch so both typed and fallback exceptions carry the request's response and
    // error details before being thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetContainerLogOperationBody(builder: GetContainerLogResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOGEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logEvents"))
    // Both descriptors are registered below; a key matching neither falls through to skipValue.
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGEVENTS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    while (true) {
            when (findNextFieldIndex()) {
                LOGEVENTS_DESCRIPTOR.index -> builder.logEvents = deserializer.deserializeList(LOGEVENTS_DESCRIPTOR) {
                    val col0 = ArrayList<ContainerServiceLogEvent>()
                    while (hasNextElement()) {
                        // A JSON null entry is read and skipped via continue, so logEvents holds
                        // only real events.
                        val el0 = if (nextHasValue()) {
                            deserializeContainerServiceLogEventDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Each occurrence assigns the builder directly, so if the key appeared twice, the
                // later value would win.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
