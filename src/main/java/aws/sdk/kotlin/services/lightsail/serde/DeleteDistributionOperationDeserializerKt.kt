/*
 * Holds both ways of reading a delete-distribution reply. On an error status,
 * throwDeleteDistributionError parses the error code and message from the headers and payload. It
 * then picks a typed Lightsail exception by that code, attaches service metadata and throws. On
 * success, deserializeDeleteDistributionOperationBody walks the JSON object and stores its
 * operation member in the response builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteDistributionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrap the response so the already-read payload can be handed to the error deserializers
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = aws.sdk.kotlin.services.lightsail.model.LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Matching is on the exact code string. For example, the code NotFoundException goes to
    // NotFoundExceptionDeserializer, while any code not listed falls to a plain LightsailException
    // carrying the service message.
    val resolvedException = when (details.code) {
        
        "InvalidInputException" -> 
            InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        "NotFoundException" -> 
            NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        "AccessDeniedException" -> 
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        "ServiceException" -> 
            ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        "OperationFailureException" -> 
            OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        "UnauthenticatedException" -> 
            UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            
        else -> aws.sdk.kotlin.services.lightsail.model.LightsailException(details.message)
    }
    // Metadata is attached to the resolved exception in every branch, typed or generic, using the
    // wrapped response and the parsed details.
    resolvedException.setAseErrorMetadata(wrappedResponse, details)

    throw resolvedException
}

internal fun deserializeDeleteDistributionOperationBody(builder: DeleteDistributionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read in whatever order they arrive, and unknown members are skipped so
            // that extra response fields do not break parsing. A null index means the object has
            // ended.
            when (findNextFieldIndex()) {
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
