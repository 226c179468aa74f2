/*
 * Handles the AttachStaticIp response JSON in two ways. throwAttachStaticIpError reads a failed
 * response's body once, finds its error code with the REST JSON error parser, and throws a
 * matching LightsailException subtype carrying error metadata.
 * deserializeAttachStaticIpOperationBody walks a successful body's JSON object and fills the
 * builder's operations list, skipping any other field.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal suspend fun throwAttachStaticIpError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once and rewrapped, so the per-code deserializers below get the
    // same bytes through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDeserializer = RestJsonErrorDeserializer
    val errorDetails: ErrorDetails
    try {
        // Code and message come from the original headers plus the payload; any parse failure
        // becomes a generic LightsailException with null error details that keeps the cause.
        errorDetails = errorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }
    // Each known code maps to its own deserializer; any other code falls to else and yields a
    // plain LightsailException holding only the parsed message.
    val exception: LightsailException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached after construction, so every branch, the fallback included, carries the
    // response and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeAttachStaticIpOperationBody(builder: AttachStaticIpResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call; operations is the only declared field, so it is the only
    // index findNextFieldIndex can match.
    val OPERATIONS_DESCRIPTOR_1 = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))

    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR_1)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR_1.index -> {
                    builder.operations =
                        deserializer.deserializeList(OPERATIONS_DESCRIPTOR_1) {
                            val col0 = mutableListOf<Operation>()
                            while (hasNextElement()) {
                                // Null array entries are consumed and dropped, so an array of one
                                // null and one object yields a one-element list.
                                if (nextHasValue()) {
                                    val el0 = deserializeOperationDocument(deserializer)
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                            col0
                        }
                }
                // A null index means the object has no more fields; every other unmatched key is
                // skipped with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
