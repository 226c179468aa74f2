/*
 * These helpers back the update-bucket deserializer. One maps a failed reply to a typed exception
 * and throws it, and the other copies a successful JSON body into the response builder. The error
 * path reads the body once and attaches it to a copied call, so the per-code deserializers can
 * read the same bytes again.
 */
@file:JvmName("UpdateBucketOperationDeserializerKt")

package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketResponse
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
import aws.sdk.kotlin.services.lightsail.serde.deserializeBucketDocument
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal suspend fun throwUpdateBucketError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The payload is read a single time here and reattached through withPayload, so the error
    // deserializers and setAseErrorMetadata below work from these bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(e: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure becomes the cause, and
        // metadata is attached with no error details.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", e).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Each known error code gets its own exception type. Any other code, or a null code, falls
    // back to a generic LightsailException carrying the reported message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to typed and fallback
    // exceptions alike before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateBucketOperationBody(builder: UpdateBucketResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bucket"))

    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
            // other than bucket and operations are skipped, so extra fields in the reply do not
            // break parsing.
            when(findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeBucketDocument(deserializer)
                OPERATIONS_DESCRIPTOR.index -> builder.operations = buildList {
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside operations is consumed and dropped, so [op, null,
                            // op] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeOperationDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
