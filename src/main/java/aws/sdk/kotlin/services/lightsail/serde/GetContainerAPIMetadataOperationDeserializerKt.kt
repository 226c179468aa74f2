/*
 * Decodes responses of the container API metadata call. throwGetContainerApiMetadataError reads
 * the error code and throws a matching typed exception with response metadata attached.
 * deserializeGetContainerAPIMetadataOperationBody reads the success body's "metadata" list of
 * string maps into a builder. GetContainerAPIMetadataOperationDeserializer calls the error path
 * when the status is not a success, and the body reader otherwise.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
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
 * The return type is Nothing because every branch throws, so the caller's code after this call
 * runs only for successful responses.
 */
internal fun throwGetContainerApiMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the typed deserializers and the metadata
    // setter below get a response that carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseError = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseError, wrappedCall.response, null)
        throw baseError
    }

    // The parsed code picks the deserializer; for example "ServiceException" throws what
    // ServiceExceptionDeserializer builds, cast to LightsailException.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val baseErr = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
            setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
            throw baseErr
        }
        "RegionSetupInProgressException" -> {
            val baseErr = RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
            setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
            throw baseErr
        }
        "ServiceException" -> {
            val baseErr = ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
            setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
            throw baseErr
        }
        "UnauthenticatedException" -> {
            val baseErr = UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
            setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
            throw baseErr
        }
        else -> {
            // Any other code, including an absent one, yields a plain LightsailException that
            // carries the parsed message.
            val err = LightsailException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

/**
 * Expects a non-null payload; the caller checks this before calling.
 */
internal fun deserializeGetContainerAPIMetadataOperationBody(builder: GetContainerApiMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadata"))
    // This descriptor describes each list element as a map and carries no serial name of its own.
    val METADATA_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unknown fields are skipped, so extra keys in the response do not cause a failure.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                METADATA_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Map<String,String>>()
                    deserializer.deserializeList(METADATA_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = run {
                                val col1 = mutableMapOf<String, String>()
                                deserializer.deserializeMap(METADATA_C0_DESCRIPTOR) {
                                    while (hasNextEntry()) {
                                        val key1 = key()
                                        // entries with a null value are skipped
                                        val v1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                        // A duplicate key overwrites the earlier value; for
                                        // example [{"a":"1","b":null}] yields one map {a=1}.
                                        col1[key1] = v1
                                    }
                                }
                                col1
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only when the field appears, so "metadata":[] gives an
                    // empty list while a missing field leaves metadata unset.
                    builder.metadata = col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
