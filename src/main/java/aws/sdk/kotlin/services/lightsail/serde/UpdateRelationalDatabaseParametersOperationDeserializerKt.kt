/*
 * Turns an UpdateRelationalDatabaseParameters HTTP response into either a thrown exception or a
 * filled response builder. On failure, the error code is read from the headers and payload, then
 * matched to an exception deserializer, and error metadata is attached before the throw. On
 * success, the JSON object is read field by field, and only its "operations" array is kept.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersResponse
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

internal fun throwUpdateRelationalDatabaseParametersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The body has already been read into payload, so the copied call carries those bytes for the
    // per-code deserializers and for the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, a generic LightsailException is thrown
    // instead, keeping the parse failure as its cause and carrying metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The parsed code picks the exception. For example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer. Any code not listed becomes a plain LightsailException with
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        else -> LightsailException(errorDetails.message)
    }

    // Metadata is attached after the choice, so every branch gets the same response and error
    // details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateRelationalDatabaseParametersOperationBody(
    builder: UpdateRelationalDatabaseParametersResponse.Builder,
    payload: ByteArray
) {
    // Descriptors are rebuilt on each call; only the field they list is matched by index.
    val deserializer = JsonDeserializer(payload)

    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
        // Each key in the object is checked in turn. A null index means the object has ended, and
        // any key other than "operations" is skipped.
        when (findNextFieldIndex()) {
            // If "operations" is absent, the builder's value is left as it was; if present, it is
            // replaced by a new list.
            OPERATIONS_DESCRIPTOR.index -> builder.operations =
                deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Operation>()
                    while (hasNextElement()) {
                        // JSON nulls in the array are consumed and dropped, so [op1, null, op2]
                        // yields a list of two Operations.
                        if (nextHasValue()) {
                            val el0 = deserializeOperationDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
            null -> break@loop
            else -> skipValue()
        }
    }
}
}
