/*
 * Reads a GetBundles HTTP response into a GetBundlesResponse, or throws the matching service
 * exception. deserialize checks the status first: a non-success status goes to
 * throwGetBundlesError, which returns Nothing. Otherwise it fills a builder from the JSON body
 * when a payload exists, calls correctErrors and builds the result. throwGetBundlesError parses
 * the error code and chooses a per-code exception deserializer, falling back to a plain
 * LightsailException. deserializeGetBundlesOperationBody walks the JSON object field by field to
 * collect the bundles list and the nextPageToken.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Bundle
import aws.sdk.kotlin.services.lightsail.model.GetBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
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

class GetBundlesOperationDeserializer : HttpDeserializer.NonStreaming<GetBundlesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBundlesResponse {
        val response = call.response
        // Because throwGetBundlesError has the return type Nothing, a failed status never reaches
        // the builder code below.
        if (!response.status.isSuccess()) throwGetBundlesError(context, call, payload)

        val builder = GetBundlesResponse.Builder()

        // With a null payload no builder field is read from the body, but correctErrors and build
        // still run on the builder.
        if (payload != null) {
            deserializeGetBundlesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

@Suppress("UNREACHABLE_CODE", "UNUSED_VARIABLE")
internal fun throwGetBundlesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload that was already read, and the call is copied
    // around it. Every error deserializer below receives this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic LightsailException is thrown with the
        // parse failure as its cause. Its metadata comes from the response only, with null error
        // details.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code string picks the exception type. For example, the code NotFoundException is read by
    // NotFoundExceptionDeserializer, while an unrecognised code yields a LightsailException that
    // carries only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // the when produced, including the fallback, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetBundlesOperationBody(builder: GetBundlesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUNDLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("bundles"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLES_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }

    // The loop reads fields until findNextFieldIndex returns null at the end of the object. Keys
    // not declared in OBJ_DESCRIPTOR go to skipValue, so extra response fields do not stop
    // parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each time the bundles key appears, a fresh list is built and assigned. If the
                // key repeated, the later list would replace the earlier one.
                BUNDLES_DESCRIPTOR.index -> builder.bundles = deserializer.deserializeList(BUNDLES_DESCRIPTOR) {
                    val col0 = mutableListOf<Bundle>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) {
                            // Each non-null element is parsed as one Bundle by
                            // deserializeBundleDocument, which reads from the same deserializer at
                            // its current position.
                            deserializeBundleDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
