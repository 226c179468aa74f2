/*
 * Turns a CreateDisk HTTP response into either a thrown Lightsail exception or a filled-in
 * response builder. On the error path, the body is buffered once and reattached to a copy of the
 * call. The error code is then parsed from the headers and payload and matched against the known
 * exception types, and unmatched codes fall back to a plain LightsailException. On the success
 * path, the payload is parsed as a JSON object, and only its "operations" list is copied into the
 * builder.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateDiskResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal suspend fun throwCreateDiskError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once and attached to a copied call, so each specific
    // deserializer below parses the same bytes instead of the already-read response stream.
    val payload = call.response.body.readAll()
    val responseWithBody = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = responseWithBody)

    // If the error envelope itself cannot be parsed, a generic exception wrapping the cause is
    // thrown, with response metadata attached but no error details (null).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, responseWithBody, null)
        }
    }
    
    // Codes are compared exactly; for example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while any unlisted code, or a null one, yields a
    // LightsailException carrying only the parsed message.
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
    // Metadata is attached on every branch, including the generic fallback, before throwing.
    setAseErrorMetadata(err, responseWithBody, errorDetails)
    throw err
}

internal fun deserializeCreateDiskOperationBody(builder: CreateDiskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The index of each field descriptor comes from its position in the object descriptor built
    // just below.
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; keys
        // other than "operations" are skipped.
        loop@while(true) {
            when(findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Operation>()
                        while(hasNextElement()) {
                            // JSON null elements are consumed and dropped, so [op, null, op]
                            // yields a list of two operations.
                            if (nextHasValue()) {
                                val el0 = deserializeOperationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
