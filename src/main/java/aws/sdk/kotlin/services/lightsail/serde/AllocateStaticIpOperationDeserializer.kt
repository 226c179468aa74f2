/*
 * Turns the HTTP response of the static IP allocation call into an AllocateStaticIpResponse or a
 * thrown exception. deserialize checks the status first. A failed status goes to
 * throwAllocateStaticIpError, which never returns. On success, the JSON body, when present, is
 * read key by key into a fresh builder, and correctErrors runs on that builder before build. For
 * errors, a code and message are parsed from the headers and payload, and the code picks the
 * exception type that is thrown.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AllocateStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class AllocateStaticIpOperationDeserializer : HttpDeserializer.NonStreaming<AllocateStaticIpResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AllocateStaticIpResponse {
        // The status check has to come first: throwAllocateStaticIpError returns Nothing, so a
        // failed call never reaches the builder or the body reader.
        if (!call.response.status.isSuccess()) {
            throwAllocateStaticIpError(context, call, payload)
        }
        val builder = AllocateStaticIpResponse.Builder()
        // A null payload skips body parsing, so the response is built from a builder whose
        // operations were never set.
        if (payload != null) {
            deserializeAllocateStaticIpOperationBody(builder, payload)
        }
        // This runs after the body is read and before build, so it sees every field the payload
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwAllocateStaticIpError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already a byte array here, and wrapping puts those bytes back on the
    // response. The copied call then carries them to whichever exception deserializer is chosen
    // below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic LightsailException is thrown instead.
    // It wraps the cause and gets metadata from the response alone, because there are no error
    // details to pass.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Map the modeled error code to its exception; unknown codes become a generic service error
    val ex = when (errorDetails.code) {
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
    // Every exception from the when above gets metadata from the wrapped response and the parsed
    // details before it is thrown, whether its type is modeled or generic.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeAllocateStaticIpOperationBody(builder: AllocateStaticIpResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }

    // Keys are handled in the order the JSON gives them, and findNextFieldIndex returns null when
    // the object ends. Any key other than operations is skipped. For
    // {"operations":[{...},null,{...}],"other":1}, the builder gets a two-element list.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Operation>()
                    deserializer.deserializeList(OPERATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeOperationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned only when the operations key is present, and an empty
                    // JSON array sets an empty list.
                    builder.operations = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
