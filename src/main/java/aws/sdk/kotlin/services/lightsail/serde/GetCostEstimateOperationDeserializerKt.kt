/*
 * Handles both outcomes of the cost-estimate response body. On failure, throwGetCostEstimateError
 * reads the error code from the headers and payload, maps it to a typed LightsailException, and
 * attaches error metadata before throwing. On success, deserializeGetCostEstimateOperationBody
 * walks the JSON object field by field into the response builder. The payload arrives as a byte
 * array already read, so the error path can parse it twice: once for the code and once in the
 * chosen exception deserializer.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.ResourceBudgetEstimate
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetCostEstimateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the per-exception deserializers and
    // setAseErrorMetadata receive a response carrying these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers or body can't be parsed as an error, the cause is wrapped in a generic
    // LightsailException. Its metadata comes from the response alone, because there are no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // The error code picks the exception. For example, "NotFoundException" is built by its own
    // deserializer from the same payload. An unlisted code such as "ThrottlingException" falls
    // through to a plain LightsailException holding only the parsed message.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is set on every branch that reaches here, the fallback included, so the thrown
    // exception always carries the response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields are matched by descriptor index. Keys not described in OBJ_DESCRIPTOR go to skipValue, so
 * extra fields in the response are passed over rather than failing the parse.
 */
internal fun deserializeGetCostEstimateOperationBody(builder: GetCostEstimateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOURCESBUDGETESTIMATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourcesBudgetEstimate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCESBUDGETESTIMATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCESBUDGETESTIMATE_DESCRIPTOR.index -> builder.resourcesBudgetEstimate =
                    deserializer.deserializeList(RESOURCESBUDGETESTIMATE_DESCRIPTOR) {
                        val col0 = mutableListOf<ResourceBudgetEstimate>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and then dropped. For example, [a,
                            // null, b] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeResourceBudgetEstimateDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                        col0
                    }
                // findNextFieldIndex returns null once the object closes, and that is the only
                // exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
