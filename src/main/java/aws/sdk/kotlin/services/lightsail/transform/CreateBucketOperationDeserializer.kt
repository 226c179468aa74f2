/*
 * Turns the HTTP response of a CreateBucket call into a CreateBucketResponse, or throws.
 * Non-success statuses go to throwCreateBucketError. That function reads the body once and rewraps
 * it into a copied call, so the per-code exception deserializers can read the same bytes. It then
 * picks an exception type from the parsed error code. On success the body bytes go to
 * deserializeCreateBucketOperationBody, which fills the builder's bucket and operations by
 * matching JSON keys before the response is built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeBucketDocument
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal class CreateBucketOperationDeserializer : HttpDeserialize<CreateBucketResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateBucketResponse {
        // throwCreateBucketError throws on every path, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwCreateBucketError(context, call)
        val builder = CreateBucketResponse.Builder()
        // When readAll yields null, the builder stays unfilled and an empty response is still
        // built.
        call.response.body.readAll()?.let { deserializeCreateBucketOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwCreateBucketError(context: ExecutionContext, call: HttpCall) {
    // The body is read into bytes here, and wrappedCall carries those bytes, so the deserializers
    // below read from it instead of the original call.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Extracts the error code and message from the headers and body; any parse failure becomes
        // a generic LightsailException whose cause is the parse error and whose metadata has no
        // error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw LightsailException(message, ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code "AccessDeniedException" goes to AccessDeniedExceptionDeserializer, while
    // an unlisted code yields a plain LightsailException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> {
            LightsailException(errorDetails.message)
        }
    }
    // Metadata from the wrapped response and parsed details is attached to whichever exception was
    // chosen, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateBucketOperationBody(builder: CreateBucketResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, JsonSerialName("bucket"))
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, JsonSerialName("operations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(OPERATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns the index of the descriptor whose JSON name matches the
            // next key, or null at the end of the object; unknown keys fall to skipValue.
            when(findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeBucketDocument(deserializer)

                // For example, "operations": [a, null, b] produces a two-element list holding a
                // and b.
                OPERATIONS_DESCRIPTOR.index -> builder.operations = deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Operation>()
                    while(hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) { deserializeOperationDocument(deserializer)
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
