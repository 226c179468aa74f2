/*
 * Holds the two parsing paths for GetAlarms responses. throwGetAlarmsError reads the error code
 * from the headers and the JSON payload, maps each known code to its exception deserializer, falls
 * back to a generic LightsailException, attaches error metadata and throws.
 * deserializeGetAlarmsOperationBody walks the success JSON object field by field and puts the
 * alarm list and the next-page token into the builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Alarm
import aws.sdk.kotlin.services.lightsail.model.GetAlarmsResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun throwGetAlarmsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is rewrapped into the response of a copied call, so each exception deserializer
    // reads the body bytes through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause of a
        // LightsailException. That exception gets metadata without error details and is thrown at
        // once.
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // An unrecognised or null code falls to the else branch, which produces a plain
    // LightsailException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@kotlin.Suppress("UnusedPrivateMember")
internal fun deserializeGetAlarmsOperationBody(builder: GetAlarmsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarms"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }

    // Fields may arrive in any order. Unknown field indices are skipped with skipValue, and a null
    // index, meaning no fields remain, ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A present but empty alarms array sets builder.alarms to an empty list rather
                // than leaving it null.
                ALARMS_DESCRIPTOR.index -> builder.alarms =
                    deserializer.deserializeList(ALARMS_DESCRIPTOR) {
                        val col0 = mutableListOf<Alarm>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and then dropped, so an array of
                            // alarm, null, alarm yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeAlarmDocument(deserializer)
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
