/*
 * Maps a GetContainerServices reply to an exception or to builder values. The error function reads
 * the code from the headers and payload, then delegates to the typed exception deserializer
 * matching that code. It then sets metadata and throws. The body function reads the
 * "containerServices" array of the top-level object into the builder, and the two functions share
 * no state.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerService
import aws.sdk.kotlin.services.lightsail.model.GetContainerServicesResponse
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

internal fun throwGetContainerServicesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copy carries the payload bytes, so each typed deserializer receives a response whose
    // body is present.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // A parse failure here produces a LightsailException with the original exception as its cause,
    // and errorDetails is passed as null.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val errMsg = "Failed to parse response as 'awsJson1_1' error"
        val deserializeErr = LightsailException(errMsg, ex)
        deserializeErr.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw deserializeErr
    }

    // Codes outside these six become a LightsailException holding only the parsed message. For
    // example, "ThrottlingException" would take the else branch.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata is attached on every branch before the throw, using the payload-carrying response.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * Keys other than "containerServices" are skipped with skipValue, so extra fields in the reply are
 * ignored.
 */
internal fun deserializeGetContainerServicesOperationBody(builder: GetContainerServicesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTAINERSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerServices"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERSERVICES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A present key replaces builder.containerServices with a fresh list. An absent
                // key leaves the builder's field untouched.
                CONTAINERSERVICES_DESCRIPTOR.index -> builder.containerServices = mutableListOf<ContainerService>()
                    .also { list0 ->
                        deserializer.deserializeList(CONTAINERSERVICES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // Null array entries are read and discarded, so [s1, null] yields
                                // a list of one service.
                                val el0 = if (nextHasValue()) {
                                    deserializeContainerServiceDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                list0.add(el0)
                            }
                        }
                    }
                // The loop ends only when no further field index is found.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
