/*
 * Turns a GetContainerServicePowers HTTP reply into either a thrown exception or values on a
 * response builder. throwGetContainerServicePowersError parses the error body for a code, picks
 * the matching typed exception deserializer, attaches error metadata and throws.
 * deserializeGetContainerServicePowersOperationBody walks the top-level JSON object and fills the
 * builder's powers list from the "powers" array. The two functions share no state.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerServicePower
import aws.sdk.kotlin.services.lightsail.model.GetContainerServicePowersResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetContainerServicePowersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload bytes are attached to the response so they reach the per-code deserializers and
    // the error metadata.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body cannot be parsed, a generic LightsailException is thrown instead, with the
    // parse failure as its cause and response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val errMsg = "Failed to parse response as 'awsJson1_1' error"
        val deserializeErr = LightsailException(errMsg, ex)
        deserializeErr.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw deserializeErr
    }

    // Each listed code maps to its own typed exception, and any other code falls back to a
    // LightsailException carrying the parsed message. For example, code "NotFoundException" yields
    // whatever NotFoundExceptionDeserializer builds from the wrapped call.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is set after the when-expression, so typed and fallback exceptions both carry the
    // same response and error details.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeGetContainerServicePowersOperationBody(builder: GetContainerServicePowersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are local, so they are rebuilt on each call and matched only within this
    // body.
    val POWERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("powers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POWERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A present "powers" key always replaces builder.powers with a new list, even when
                // the array is empty.
                POWERS_DESCRIPTOR.index -> builder.powers = mutableListOf<ContainerServicePower>()
                    .also { list0 ->
                        deserializer.deserializeList(POWERS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // JSON nulls inside the array are consumed and dropped, so [a,
                                // null, b] produces a two-element list.
                                val el0 = if (nextHasValue()) {
                                    deserializeContainerServicePowerDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                list0.add(el0)
                            }
                        }
                    }
                // A null index marks the end of the object, while unrecognised keys are skipped
                // and do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
