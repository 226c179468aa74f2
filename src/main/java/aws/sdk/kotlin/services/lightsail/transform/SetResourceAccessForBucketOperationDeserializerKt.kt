/*
 * Parses both failed and successful responses for the bucket-access call. The error function reads
 * the body once and wraps it back into a copy of the call so the per-code deserializers can read
 * it again. It then maps the error code to a typed exception, attaches metadata and throws. The
 * body function walks the top-level JSON object with a descriptor table, collects the operations
 * list into the response builder and skips other keys.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketResponse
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

internal suspend fun throwSetResourceAccessForBucketError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so the payload is reattached to a copied response, and the
    // typed deserializers below read from wrappedCall, not call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Known codes map to their modelled exception types, and any other code falls back to a
    // generic exception holding only the parsed message.
    val err = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

private val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(OPERATIONS_DESCRIPTOR)
}

internal fun deserializeSetResourceAccessForBucketOperationBody(builder: SetResourceAccessForBucketResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns OPERATIONS_DESCRIPTOR's index for the "operations" key
            // and null once the object ends.
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Operation>()
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so [null, {...}] yields
                            // a one-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeOperationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.operations = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
