/*
 * Turns the HTTP response of the Lightsail TestAlarm call into either a TestAlarmResponse or a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwTestAlarmError, which reads the body once, parses the error code and passes a call carrying
 * that payload to the exception deserializer for that code. On success, the body, when present, is
 * parsed by deserializeTestAlarmOperationBody into a builder whose only mapped field is the
 * operations list.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.TestAlarmResponse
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
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeOperationDocument

internal class TestAlarmOperationDeserializer : HttpDeserialize<TestAlarmResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): TestAlarmResponse {
        val response = call.response
        // A non-success status never returns past this line, because throwTestAlarmError has type
        // Nothing and always throws.
        if (!response.status.isSuccess()) throwTestAlarmError(context, call)
        val builder = TestAlarmResponse.Builder()
        // An absent body leaves the builder untouched, so the response is built with no operations
        // set.
        response.body.readAll()?.let { deserializeTestAlarmOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwTestAlarmError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The body has already been drained into payload, so the per-code deserializers get a copy of
    // the call whose response carries that same payload to read again.
    val payloadCall = call.copy(
        response = wrappedResponse,
    )

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Six known codes map to their own exception types; any other code, including a missing one,
    // falls back to a LightsailException built from the parsed message.
    val err = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, payloadCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, payloadCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, payloadCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, payloadCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, payloadCall)
        else -> LightsailException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

private fun deserializeTestAlarmOperationBody(builder: TestAlarmResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        deserializeTestAlarmOperationBody@ while (true) {
            // Fields are visited in payload order, any field other than operations is skipped, and
            // a null index ends the loop once the object has no fields left.
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> {
                    builder.operations = (deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Operation>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeOperationDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            } ?: continue

                            col0.add(el0)
                        }
                        col0
                    })
                }
                null -> break@deserializeTestAlarmOperationBody
                else -> skipValue()
            }
        }
    }
}
