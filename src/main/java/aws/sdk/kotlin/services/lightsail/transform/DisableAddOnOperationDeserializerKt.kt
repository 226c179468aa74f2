/*
 * Holds both parsing paths for the DisableAddOn response. throwDisableAddOnError reads a failed
 * body once and gets the error code from the headers and payload. It maps that code to a matching
 * exception deserializer or to a plain LightsailException, and it always throws.
 * deserializeDisableAddOnOperationBody reads a success body as a JSON object and stores its
 * operations list in the builder.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DisableAddOnResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal suspend fun throwDisableAddOnError(context: ExecutionContext, call: HttpCall): Nothing {
    // Re-wrap the response with the payload that was already read
    val payload = call.response.body.readAll()
    // The copied call, not the original, is passed to the error deserializers below, so they parse
    // these same bytes.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = "Failed to parse response as 'awsJson1_1' error"
        val e = LightsailException(err, ex)
        e.setAseErrorMetadata(payloadResponse, null)
        throw e
    }

    // A missing or unlisted code falls to else, giving a generic exception with only the parsed
    // message; for example, "ThrottlingException" would land there.
    val err: LightsailException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, payloadCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, payloadCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, payloadCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, payloadCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, payloadCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is set after the when, so every branch, including the generic one, carries the
    // response and the parsed details.
    err.setAseErrorMetadata(payloadResponse, errorDetails)
    throw err
}

internal fun deserializeDisableAddOnOperationBody(builder: DisableAddOnResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and ends the loop; keys other than
            // operations are skipped.
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.lightsail.model.Operation>()
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are read and dropped, so [op, null, op] yields a
                            // two-element list.
                            val el0 = if (nextHasValue()) {
                                val el0 = deserializeOperationDocument(deserializer)
                                el0
                            } else {
                                deserializeNull()
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    // The list is assigned even when empty, so [] gives an empty list rather than
                    // an unset field.
                    builder.operations = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
