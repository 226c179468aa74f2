/*
 * Holds the JSON side of DeleteBucketAccessKey reply handling. The error path reads the body once
 * and puts it back into a copied call so that a per-error deserializer can read it again. It then
 * picks that deserializer by the parsed error code and always throws. The success path walks the
 * top-level object, fills only the operations list and skips every other field.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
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

internal suspend fun throwDeleteBucketAccessKeyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as an error document becomes a generic LightsailException
    // carrying the cause, with no parsed error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Unknown or missing codes fall through to null. For example, a code of "ThrottlingException"
    // yields a generic LightsailException built from the parsed message.
    val deserializer = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer()
        "NotFoundException" -> NotFoundExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "ServiceException" -> ServiceExceptionDeserializer()
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer()
        else -> null
    }

    val ex = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall)
    } else {
        LightsailException(errorDetails.message)
    }

    // Both the specific and the generic exception get the wrapped response and the parsed error
    // details attached before being thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteBucketAccessKeyOperationBody(builder: DeleteBucketAccessKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and this field's index is what findNextFieldIndex
    // reports when the operations key is read.
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        // A JSON list such as [op, null, op] yields a list of two Operation
                        // entries.
                        val col0 = mutableListOf<Operation>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeOperationDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                // null means the object has no more fields, which ends the loop; unrecognised keys
                // are skipped so that extra fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
