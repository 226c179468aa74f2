/*
 * Holds the two parsing steps behind the snapshot-delete deserializer: one turns a failed reply
 * into a thrown exception, the other fills the response builder from a JSON body. The error path
 * first reads the error code and message, then picks a per-code exception deserializer. The body
 * path walks the top-level JSON object and reads only its operations array, parsing each element
 * with deserializeOperationDocument.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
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

internal fun throwDeleteRelationalDatabaseSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read from the response, so it is attached to a copy of the
    // call; the per-code deserializers and the metadata step get this wrapped call, not the
    // original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If even the code and message can't be read, a base exception wrapping the parse failure
        // is thrown, with response metadata but no error details.
        val exception = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Map the modeled error code to its exception type; unknown codes fall back to the base exception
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
    // Metadata is attached after the when, so every branch, the fallback included, gets the same
    // wrapped response and error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteRelationalDatabaseSnapshotOperationBody(builder: DeleteRelationalDatabaseSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call; OPERATIONS_DESCRIPTOR.index is what findNextFieldIndex
    // returns when it meets the operations key.
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Operation>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is consumed and dropped, so [op, null,
                            // op] yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeOperationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // null means the object has no more fields; any other unknown key has its value
                // skipped, so extra fields don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
