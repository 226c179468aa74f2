/*
 * Reads the JSON body of a successful CreateDisk response into a response builder, and turns a
 * failed response into a typed Lightsail exception. The body reader walks one JSON object and
 * fills only the operations list, decoding each element with deserializeOperationDocument and
 * skipping any other key. The error path first parses the error code and message from the headers
 * and payload. It then picks a deserializer for that code and attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDiskResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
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

/**
 * The descriptors are rebuilt on every call, and each field's index comes from its position in
 * OBJ_DESCRIPTOR. findNextFieldIndex returns one of those indexes, or some other value for a key
 * not listed here, which reaches skipValue, so unexpected keys do not fail the parse.
 */
internal fun deserializeCreateDiskOperationBody(builder: CreateDiskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object;
        // break@loop leaves the while loop and not just the when branch.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Operation>()
                        // Null entries are dropped rather than stored, so a JSON array such as
                        // [op, null, op] yields a two-element list.
                        while (hasNextElement()) {
                            // null list entries are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeOperationDocument(deserializer) } else { deserializeNull(); continue }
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

/**
 * The return type is Nothing, so every path throws. A payload that cannot be parsed as an error
 * becomes a plain LightsailException whose metadata carries the response but no error details.
 */
internal fun throwCreateDiskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with the given payload attached, so the per-code deserializers and the
    // metadata read these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Each known code maps to its own exception type, which is cast to the common
    // LightsailException base. Any other code falls back to a generic LightsailException that
    // carries the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached in every branch, including the fallback, and uses the response that has
    // the payload attached.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
