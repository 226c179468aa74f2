/*
 * Turns a failed GetBlueprints HTTP response into a thrown exception, and a successful JSON body
 * into fields on a response builder. On the error path, the code reads an error code from the
 * headers and payload. It then picks the matching exception deserializer, or a generic
 * LightsailException for unknown codes, and attaches error metadata before throwing. On the
 * success path, it walks the JSON object key by key and fills the builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Blueprint
import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsResponse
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

/**
 * The return type is Nothing, so this function never returns normally. Every path ends in a throw,
 * including the path where the error body itself cannot be parsed.
 */
internal fun throwGetBlueprintsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Each exception deserializer receives this rebuilt call rather than the original one, so each
    // reads its body from the same payload bytes.
    val wrappedResponse = (call.response.withPayload(payload))
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope is unreadable, the parse failure is kept as the cause, and
        // metadata is attached with null error details because no code or message was recovered.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // A code not listed below falls to the else branch, which gives a generic LightsailException
    // carrying only the parsed message.
    val exception = when (errorDetails.code) {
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
    // Metadata is attached after the exception is chosen, so both the typed and the generic
    // exceptions carry the same response and error details.
    throw exception.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

/**
 * Only keys present in the payload touch the builder, so a missing key leaves that builder
 * property unchanged.
 */
internal fun deserializeGetBlueprintsOperationBody(builder: GetBlueprintsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BLUEPRINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blueprints"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLUEPRINTS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A null index means the end of the object. Any unrecognised key is skipped rather
            // than rejected, so extra fields in the response do not stop parsing.
            when (findNextFieldIndex()) {
                BLUEPRINTS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Blueprint>()
                    deserializer.deserializeList(BLUEPRINTS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // JSON null elements are read and dropped. For example, a list of a,
                            // null and b yields two blueprints.
                            val el0 = if (nextHasValue()) { val v = deserializeBlueprintDocument(deserializer); v } else { deserializeNull(); null }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    // The whole list replaces the builder's value at once, even when it is empty.
                    builder.blueprints = col0
                }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
