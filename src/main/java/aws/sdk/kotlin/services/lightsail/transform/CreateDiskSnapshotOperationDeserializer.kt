/*
 * Turns the HTTP reply of a Lightsail disk-snapshot creation call into either a
 * CreateDiskSnapshotResponse or a thrown exception. deserialize checks the status first and hands
 * failures to throwCreateDiskSnapshotError. That function reads the body once, maps the error code
 * to a specific exception deserializer, and attaches error metadata before throwing. Successful
 * bodies are parsed as JSON by deserializeCreateDiskSnapshotOperationBody, which fills only the
 * operations list on the builder.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal class CreateDiskSnapshotOperationDeserializer : HttpDeserialize<CreateDiskSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateDiskSnapshotResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwCreateDiskSnapshotError returns Nothing, so the lines below run only for
            // success statuses.
            throwCreateDiskSnapshotError(context, call)
        }
        val builder = CreateDiskSnapshotResponse.Builder()
        // When readAll yields null, no parsing happens and the builder keeps its defaults rather
        // than failing.
        response.body.readAll()?.let { deserializeCreateDiskSnapshotOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwCreateDiskSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here, and the wrapped response carries that payload, so the specific
    // exception deserializers still have the bytes to read.
    val payload = call.response.body.readAll()

    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic LightsailException wraps the
        // cause and gets metadata from the response with null error details.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Any code not listed falls back to a generic LightsailException carrying the parsed message.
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
    // Metadata from both the response and the parsed error details is set on whichever exception
    // was chosen, including the fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateDiskSnapshotOperationBody(builder: CreateDiskSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop, and
            // unrecognised keys are skipped so extra fields in the reply do not break parsing.
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations = deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Operation>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so a list of operation, null,
                        // operation yields a two-element list.
                        if (nextHasValue()) {
                            col0.add(deserializeOperationDocument(deserializer))
                        } else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
