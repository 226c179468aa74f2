/*
 * Turns a CreateBucketAccessKey HTTP response into a CreateBucketAccessKeyResponse or a thrown
 * exception. The deserializer class checks the status first. A non-success status goes to
 * throwCreateBucketAccessKeyError, which never returns, so body parsing runs only for success
 * responses. On success, deserializeCreateBucketAccessKeyOperationBody fills a fresh builder from
 * the JSON body and hands accessKey and each operation to their own document deserializers. On
 * failure, the parsed error code selects a typed exception, and response metadata is attached to
 * it before it is thrown.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AccessKey
import aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateBucketAccessKeyOperationDeserializer : HttpDeserializer.NonStreaming<CreateBucketAccessKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBucketAccessKeyResponse {
        if (!call.response.status.isSuccess()) throwCreateBucketAccessKeyError(context, call, payload)
        val builder = CreateBucketAccessKeyResponse.Builder()
        // A null payload is not parsed, so every member of the builder stays unset instead of
        // causing a failure.
        payload?.let { deserializeCreateBucketAccessKeyOperationBody(builder, it) }
        // correctErrors runs only after all payload fields have been applied and before build
        // produces the response.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateBucketAccessKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached back to the response and the call, so the typed exception
    // deserializers and the metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parse exception becomes the cause of a generic
    // LightsailException. That exception carries the response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Each listed code maps to its own exception deserializer. Any other code falls back to a
    // LightsailException built from the parsed message alone.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateBucketAccessKeyOperationBody(builder: CreateBucketAccessKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessKey"))
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSKEY_DESCRIPTOR)
        field(OPERATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the matching descriptor, null at the end of
            // the object, or some other value for undeclared keys. Undeclared keys are skipped, so
            // extra members in the body do not stop parsing.
            when (findNextFieldIndex()) {
                ACCESSKEY_DESCRIPTOR.index -> builder.accessKey = deserializeAccessKeyDocument(deserializer)
                OPERATIONS_DESCRIPTOR.index -> builder.operations = deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Operation>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so an array like [op, null, op]
                        // yields a list of two operations.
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
