/*
 * Turns a StartInstance HTTP response into either a thrown LightsailException or values on a
 * StartInstanceResponse builder. throwStartInstanceError maps the parsed error code to an
 * exception deserializer, attaches metadata and throws. deserializeStartInstanceOperationBody
 * reads the top-level JSON object and fills only the operations list. Both functions work on a
 * payload already read into a ByteArray.
 */
@file:JvmName("StartInstanceOperationDeserializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.StartInstanceResponse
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
 * Returns Nothing because every path throws. The code lookup reads the original call's headers,
 * while the chosen exception deserializer receives wrappedCall built from the same payload.
 */
internal fun ExecutionContext.throwStartInstanceError(call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the error body cannot be parsed, the failure is wrapped as the cause of a generic
    // LightsailException. That exception carries response metadata and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex2 = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ex2, wrappedCall.response, null)
        throw ex2
    }
    val errorCode = errorDetails.code
    // This mapping also covers OperationFailureException and AccountSetupInProgressException,
    // which the StartGuiSession mapping lacks. Any other code, or a null one, yields a plain
    // LightsailException with the parsed message.
    val e = when (errorCode) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(this, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so per-code and fallback exceptions
    // alike carry the wrapped response and parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeStartInstanceOperationBody(builder: StartInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val operationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(operationsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null entries are skipped, so a JSON array [null, {...}, null] becomes a
                // one-element list. When the key is absent, builder.operations is not assigned
                // here.
                operationsDescriptor.index -> builder.operations = deserializer.deserializeList(operationsDescriptor) {
                    val col0 = mutableListOf<Operation>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeOperationDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // A null field index means the object has no more fields. Keys not in
                // OBJ_DESCRIPTOR are skipped through skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
