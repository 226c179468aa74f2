/*
 * Handles both outcomes of a create-CloudFormation-stack response. On the error path, the error
 * code is parsed from the headers and payload and mapped to one of eight typed exceptions or a
 * generic LightsailException; error metadata is attached and the exception is thrown. On the
 * success path, the "operations" array of the JSON object is read into the response builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateCloudFormationStackResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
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

internal fun throwCreateCloudFormationStackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so each per-code deserializer and
    // setAseErrorMetadata receive a response that carries this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic LightsailException is thrown with the parse
    // failure as its cause, carrying response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes are matched exactly. Any code not listed here yields a LightsailException built from
    // the parsed message.
    val e = when (errorDetails.code) {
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
    // Metadata from the wrapped response and the parsed details is set on whichever exception was
    // chosen. The function then throws, which its Nothing return type requires.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

    internal fun deserializeCreateCloudFormationStackOperationBody(builder: CreateCloudFormationStackResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)

        val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(OPERATIONS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex returns null at the end of the object, which breaks the loop.
            // Keys other than operations are skipped, so extra keys in the response do not stop
            // parsing.
            loop@while (true) {
                when(findNextFieldIndex()) {
                    OPERATIONS_DESCRIPTOR.index -> builder.operations =
                        deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                            val col0 = mutableListOf<Operation>()
                            while (hasNextElement()) {
                                // A null entry is consumed and dropped by the continue, so [op1,
                                // null, op2] yields a two-element list.
                                val el0 = if (nextHasValue()) {
                                    deserializeOperationDocument(deserializer)
                                } else { deserializeNull(); continue }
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
