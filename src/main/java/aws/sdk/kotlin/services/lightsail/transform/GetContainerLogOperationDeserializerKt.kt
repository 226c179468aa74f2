/*
 * Holds the two parsing routines used by GetContainerLogOperationDeserializer. One maps an error
 * response to a typed exception and throws it; the other reads a JSON success body into the
 * response builder. The error path reads the body once and rewraps it in a copied call, so the
 * per-code exception deserializers can read the payload again. It then attaches error metadata
 * before throwing. The success path walks the JSON object field by field, filling logEvents and
 * nextPageToken and skipping any other key.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.ContainerServiceLogEvent
import aws.sdk.kotlin.services.lightsail.model.GetContainerLogResponse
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

internal suspend fun throwGetContainerLogError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll consumes the body, so the bytes are put back with withPayload and a copied call.
    // This lets the exception deserializers below read them again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error shape cannot be parsed, a generic LightsailException carrying the cause is
    // thrown. It gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The parsed code picks the exception type. For example, the code NotFoundException goes to
    // NotFoundExceptionDeserializer, while any unrecognized code yields a plain LightsailException
    // with the parsed message.
    val e = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetContainerLogOperationBody(builder: GetContainerLogResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOGEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logEvents"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGEVENTS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Unknown keys fall to skipValue,
        // so extra fields in the body do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOGEVENTS_DESCRIPTOR.index -> {
                    builder.logEvents = deserializer.deserializeList(LOGEVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ContainerServiceLogEvent>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeContainerServiceLogEventDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            // JSON null entries are dropped, so a logEvents array of [event, null,
                            // event] yields a two-element list.
                            if (el0 == null) continue
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // If the key appears twice, the later value overwrites the earlier one.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
