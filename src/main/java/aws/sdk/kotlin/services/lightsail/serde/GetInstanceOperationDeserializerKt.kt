/*
 * Turns a Lightsail GetInstance HTTP response into either a thrown exception or a filled
 * GetInstanceResponse builder. throwGetInstanceError handles failed responses: it parses the error
 * code, picks the matching typed exception deserializer, attaches response metadata and throws.
 * deserializeGetInstanceOperationBody reads a successful JSON body and fills only the builder's
 * instance field, ignoring other keys.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Return type Nothing: every path ends in a throw, so a caller can use it where an expression
 * needs Nothing.
 */
internal fun throwGetInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // step 1. wrap call so we have the payload handy later if needed
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // step 2. establish error details
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // A parse failure still throws a LightsailException that carries the response metadata and
        // keeps the parse error as its cause, but with null details because no code or message
        // could be read.
        val ex = LightsailException("Failed to parse response as 'awsJson1_1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // step 3. map error code -> exception & finalize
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
    // Codes not listed above fall back to a plain LightsailException with the parsed message; in
    // every case the metadata comes from the wrapped response, so the payload stays reachable.
    exception.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw exception
}

/**
 * Descriptors are built on each call. The loop asks for the next known field index, decodes
 * "instance" as a nested document, skips unknown keys, and stops at null, when the object has no
 * more fields. Example: {"instance":{...},"extra":1} sets builder.instance and discards "extra".
 */
internal fun deserializeGetInstanceOperationBody(builder: GetInstanceResponse.Builder, payload: ByteArray ) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INSTANCE_DESCRIPTOR.index -> builder.instance = deserializeInstanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
