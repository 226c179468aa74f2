/*
 * Deserializes UpdateRelationalDatabase replies. The class checks the HTTP status and either hands
 * off to throwUpdateRelationalDatabaseError or parses the body into a response builder. The error
 * path reads the code and message, maps known codes to typed exception deserializers and otherwise
 * builds a plain LightsailException. It then attaches metadata and throws. The body parser fills
 * only the operations list and skips every other key.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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

class UpdateRelationalDatabaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRelationalDatabaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRelationalDatabaseResponse {
        // Because the error function returns Nothing, a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwUpdateRelationalDatabaseError(context, call, payload)
        }
        val builder = UpdateRelationalDatabaseResponse.Builder()

        // A null payload leaves the builder untouched, so correctErrors and build run on an empty
        // builder.
        if (payload != null) { deserializeUpdateRelationalDatabaseOperationBody(builder, payload) }
        // Runs on both paths, after any body fields are applied and before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Works like the load balancer error path. The payload is wrapped into the call so each typed
 * deserializer reads the same bytes that were already consumed for the code lookup.
 */
internal fun throwUpdateRelationalDatabaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that cannot be parsed as an error envelope becomes a wrapped LightsailException
    // with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // also hands the new exception to setAseErrorMetadata and yields it unchanged, so the
        // exception is thrown with its metadata already set.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // A missing or unrecognized error code falls back to the generic service exception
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
    // Applied only after selection, so fallback and typed exceptions carry the same code, message
    // and response.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The descriptors are local to this call; OBJ_DESCRIPTOR must contain OPERATIONS_DESCRIPTOR for
 * its index to match during the field loop.
 */
internal fun deserializeUpdateRelationalDatabaseOperationBody(builder: UpdateRelationalDatabaseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex returns null at the end of the object, while unknown keys
        // are passed over with skipValue.
        loop@while(true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Operation>()
                        while (hasNextElement()) {
                            // A null element is consumed by deserializeNull, and continue then
                            // skips the add; for example, a list of an operation, a null and
                            // another operation gives two entries.
                            val el0 = if (nextHasValue()) { deserializeOperationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Leaving the labeled loop ends the struct read, so operations stays unset when
                // the key is absent.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
