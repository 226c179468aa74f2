/*
 * Handles the JSON replies of a DetachStaticIp call: one function turns a failed reply into a
 * thrown exception, and the other fills a response builder from a success body. The error path
 * reads the body once and rewraps it into a copied call, so code-specific deserializers can read
 * it again. It then picks a deserializer by error code and attaches error metadata before
 * throwing. The success path keeps only the operations array and drops its null entries.
 */
@file:JvmName("DetachStaticIpOperationDeserializerKt")

package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal suspend fun throwDetachStaticIpError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The bytes are read once and reused; the wrapped response and the copied call carry them to
    // the code-specific deserializers.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, a plain LightsailException is thrown with
        // the failure as its cause and with metadata from the raw response only.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code NotFoundException yields what NotFoundExceptionDeserializer builds from
    // the wrapped call, while any unlisted code gives a plain LightsailException with just the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata goes onto typed and generic exceptions alike.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDetachStaticIpOperationBody(builder: DetachStaticIpResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
                val DETACHSTATICIPOPERATIONS_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operations"))

                val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(DETACHSTATICIPOPERATIONS_LIST_DESCRIPTOR)
                }

                deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                    loop@while (true) {
                        // A null index marks the end of the object and stops the loop, while
                        // unknown keys are skipped.
                        when (findNextFieldIndex()) {
                            DETACHSTATICIPOPERATIONS_LIST_DESCRIPTOR.index -> {
                                val col0 = mutableListOf<Operation>()
                                deserializer.deserializeList(DETACHSTATICIPOPERATIONS_LIST_DESCRIPTOR) {
                                    while (hasNextElement()) {
                                        // A JSON null element is consumed here and then dropped by
                                        // the check below, so [op, null, op] yields two items.
                                        val el0 = if (nextHasValue()) {
                                            deserializeOperationDocument(deserializer)
                                        } else {
                                            deserializeNull()
                                            null
                                        }
                                        if (el0 != null) {
                                            col0.add(el0)
                                        }
                                    }
                                }
                                // The list is assigned even when empty, so [] gives an empty list,
                                // and a repeated key replaces the earlier list.
                                builder.operations = col0
                            }
                            null -> break@loop
                            else -> skipValue()
                        }
                    }
                }

}
