/*
 * Handles both reply paths of the container API metadata call. The error path reads the body once
 * and parses its code and message. It then picks a typed deserializer or falls back to
 * LightsailException, and error metadata is attached before every throw. The success path reads a
 * list of string-to-string maps into the builder and skips unknown fields.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every path ends in a throw, including the case where parsing the error
 * details fails.
 */
internal suspend fun throwGetContainerApiMetadataError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // readAll has already consumed the body, so the typed deserializers get a call whose response
    // carries the payload that was read.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message ="Failed to parse response as 'awsJson1_1' error"
        val err = LightsailException(message, ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // Only three codes map to typed exceptions. Any other code, including a null one, becomes a
    // plain LightsailException with the parsed message.
    val deserializableErrorType = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "ServiceException" -> ServiceExceptionDeserializer()
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer()
        else -> {
            val message = errorDetails.message
            val err =  LightsailException(message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    // The typed exception gets the same metadata as the fallback exception before it is thrown.
    val err = deserializableErrorType.deserialize(context, wrappedCall)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Example: {"metadata":[{"a":"b","c":null}],"x":1} sets metadata to [{a=b}]. "x" is skipped and
 * the null entry is dropped.
 */
internal fun deserializeGetContainerAPIMetadataOperationBody(builder: GetContainerApiMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadata"))
    val METADATA_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop.
            // Unknown keys are skipped along with their values.
            when(findNextFieldIndex()) {
                METADATA_DESCRIPTOR.index -> builder.metadata =
                    deserializer.deserializeList(METADATA_DESCRIPTOR) {
                        val col0 = mutableListOf<Map<String, String>>()
                        while (hasNextElement()) {
                            val el0 = deserializer.deserializeMap(METADATA_C0_DESCRIPTOR) {
                                val map1 = mutableMapOf<String, String>()
                                while (hasNextEntry()) {
                                    val k1 = key()
                                    // null map values are consumed and skipped
                                    val v1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    map1[k1] = v1
                                }
                                map1
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
