/*
 * Turns a CreateInstanceSnapshot HTTP response into either a thrown exception or a filled response
 * builder. throwCreateInstanceSnapshotError reads the error code and message from the headers and
 * payload, picks an exception deserializer by that code, attaches error metadata and throws.
 * deserializeCreateInstanceSnapshotOperationBody walks the top-level JSON object and keeps only
 * the "operations" list, decoding each element with deserializeOperationDocument. Both work on a
 * payload that has already been read into a byte array.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing, so every path ends in a throw and any code after a call to it is unreachable.
 */
internal fun throwCreateInstanceSnapshotError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so it is attached to the response again so that the
    // exception deserializers and the metadata step can read the body; the copied call keeps every
    // other part of the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code in the details selects the matching exception deserializer
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error details cannot be parsed, a generic LightsailException with the parse
        // failure as its cause is thrown instead, and its metadata gets null details because none
        // could be read.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each deserializer builds an exception and returns it without throwing; for example, code
    // "NotFoundException" yields the result of NotFoundExceptionDeserializer, while an unlisted
    // code yields a LightsailException carrying only the parsed message.
    val mappedException: Throwable = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message) // Generic error if the code is not recognized
    }
    // Metadata is attached after the mapping, so both specific and generic exceptions carry the
    // response and the parsed error details.
    setAseErrorMetadata(mappedException, wrappedResponse, errorDetails)
    throw mappedException
}

/**
 * Fields other than "operations" are skipped, and if "operations" is absent, builder.operations is
 * never assigned.
 */
internal fun deserializeCreateInstanceSnapshotOperationBody(builder: CreateInstanceSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the matched descriptor, or null once the
            // object has no more fields, which ends the loop.
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Operation>()
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so [op, null, op]
                            // produces a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeOperationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // An empty JSON array sets an empty list, not null.
                    builder.operations = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
