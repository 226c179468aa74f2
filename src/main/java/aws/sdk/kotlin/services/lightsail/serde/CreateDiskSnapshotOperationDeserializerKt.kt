/*
 * Turns a CreateDiskSnapshot HTTP response into either a thrown exception or filled-in response
 * fields. On failure, throwCreateDiskSnapshotError reads the error code from the headers and body,
 * hands known codes to their modeled exception deserializers, attaches error metadata and throws.
 * On success, deserializeCreateDiskSnapshotOperationBody reads the JSON object and sets only the
 * operations list on the builder it is given. Both functions work on payload bytes that have
 * already been read.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotResponse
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

/**
 * Never returns normally: every path ends in a throw, and payload may be null.
 */
internal fun throwCreateDiskSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each modeled deserializer receives this copy, whose response carries the payload rather than
    // the original response.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, a generic LightsailException is thrown with the
    // parse failure as its cause, and its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // pick the modeled exception matching the error code, falling back to the generic service exception
    val ex = when (errorDetails.code) {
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

    // Metadata is attached to whichever exception was picked, including the generic fallback,
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Mutates builder in place, and every key other than operations is skipped.
 */
internal fun deserializeCreateDiskSnapshotOperationBody(builder: CreateDiskSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches JSON keys against the descriptors registered in the object
    // descriptor on the next line.
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    deserializer.deserializeStruct(SdkObjectDescriptor.build { field(OPERATIONS_DESCRIPTOR) }) {
        // Runs until findNextFieldIndex returns null, which marks the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence of the key assigns a fresh list, so if the key appears twice the
                // last list wins.
                OPERATIONS_DESCRIPTOR.index -> builder.operations = deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Operation>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so [op, null, op] yields a
                        // list of two Operations.
                        val el0 = if (nextHasValue()) {
                            deserializeOperationDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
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
