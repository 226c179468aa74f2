/*
 * Holds both parsing paths for GetStaticIp responses. throwGetStaticIpError maps a failed response
 * to a typed exception and throws it. deserializeGetStaticIpOperationBody fills a response builder
 * from a successful JSON body. On the error path the body is read once into bytes, and a wrapped
 * response and call carry those bytes to whichever per-code exception deserializer is chosen.
 */
@file:JvmName("GetStaticIpOperationDeserializerKt")

package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeStaticIpDocument

internal suspend fun throwGetStaticIpError(context: ExecutionContext, call: HttpCall): Nothing {
	// The wrapped response and call, not the original call, are passed on below so each
	// deserializer gets the already-read payload.
	val payload = call.response.body.readAll()
	val wrappedResponse = call.response.withPayload(payload)
	val wrappedCall = call.copy(response = wrappedResponse)

	// If the error body cannot be parsed, a generic LightsailException is thrown with the parse
	// failure as its cause and metadata set from the wrapped response with no error details.
	val errorDetails = try {
		RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
	} catch (ex: Exception) {
		throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
			setAseErrorMetadata(it, wrappedResponse, null)
		}
	}

	// The parsed error code picks the exception deserializer; any code not listed falls back to a
	// plain LightsailException carrying the parsed message.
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

	// Metadata from the response and parsed details is attached to every exception here, including
	// the fallback, before it is thrown.
	setAseErrorMetadata(ex, wrappedResponse, errorDetails)
	throw ex
}

/**
 * The descriptors are built on each call, and staticIp is the only top-level field recognized.
 */
internal fun deserializeGetStaticIpOperationBody(builder: GetStaticIpResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("staticIp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATICIP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; unrecognized fields are skipped, so extra
            // keys in the body are ignored instead of failing.
            when(findNextFieldIndex()) {
                // The nested object is parsed with the same deserializer, which moves its position
                // past that value.
                STATICIP_DESCRIPTOR.index -> builder.staticIp = deserializeStaticIpDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
