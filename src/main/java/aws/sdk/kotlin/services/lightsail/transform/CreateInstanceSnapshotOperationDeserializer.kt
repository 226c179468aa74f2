/*
 * Turns the HTTP response of the instance-snapshot create call into a
 * CreateInstanceSnapshotResponse, or throws a typed exception. deserialize checks the status
 * first. On failure, throwCreateInstanceSnapshotError reads the body and parses the error code. It
 * hands the call to the matching per-code deserializer, attaches metadata and throws. On success,
 * the JSON body fills the builder's operations list through
 * deserializeCreateInstanceSnapshotOperationBody, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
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

class CreateInstanceSnapshotOperationDeserializer : HttpDeserialize<CreateInstanceSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateInstanceSnapshotResponse {
        // The error path returns Nothing, so everything below runs only for a success status.
        if (!call.response.status.isSuccess()) throwCreateInstanceSnapshotError(context, call)
        val builder = CreateInstanceSnapshotResponse.Builder()
        val payload = call.response.body.readAll()
        // readAll may give null; the builder then keeps its defaults and is still corrected and
        // built.
        if (payload != null) {
            deserializeCreateInstanceSnapshotOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwCreateInstanceSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body stream has been read into payload here, so the response and the call are rebuilt
    // around those bytes for the per-code deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic LightsailException is thrown with
        // the parse failure as its cause and metadata set without error details.
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // The parsed code picks the deserializer; for example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while any unlisted code falls back to a generic
    // LightsailException carrying the parsed message.
    val err = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

private fun deserializeCreateInstanceSnapshotOperationBody(builder: CreateInstanceSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call; only the "operations" field is mapped, as a list.
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives null at the end of the object, which ends the loop, and any
            // unmapped field is skipped.
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = ArrayList<Operation>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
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
