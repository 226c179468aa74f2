/*
 * Holds the two body handlers used by PutAlarmOperationDeserializer: one that turns an error
 * response into a thrown LightsailException subtype, and one that reads the success body's
 * "operations" array. The error path first parses the code and message, then hands the wrapped
 * call to the deserializer matching that code. It attaches error metadata before throwing.
 */
@file:JvmName("PutAlarmOperationDeserializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.PutAlarmResponse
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

internal fun throwPutAlarmError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response with the already-read payload so that the per-code deserializers and
    // setAseErrorMetadata can see the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the code and message cannot be parsed, a generic LightsailException that wraps the cause
    // is thrown, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Picks the exception by error code: "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while an unlisted code such as "ThrottlingException" falls to
    // a plain LightsailException carrying only the parsed message.
    val ex: LightsailException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was built, both matched and fallback, before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializePutAlarmOperationBody(builder: PutAlarmResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // Loops over the object's keys until findNextFieldIndex returns null at the end of the
            // object. Unknown keys go to skipValue, so extra fields in a reply do not break
            // parsing.
            when (findNextFieldIndex()) {
                // If "operations" appears twice, the second list replaces the first.
                OPERATIONS_DESCR.index -> builder.operations =
                    deserializer.deserializeList(OPERATIONS_DESCR) {
                        val col0 = mutableListOf<Operation>()
                        while (hasNextElement()) {
                            // Null array entries are consumed and dropped, so [op, null, op]
                            // yields a list of two Operations.
                            val el0 = if (nextHasValue()) { deserializeOperationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break
                else -> skipValue()
            }
        }
    }
}
