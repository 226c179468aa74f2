/*
 * Handles GetInstancePortStates responses in two halves. throwGetInstancePortStatesError parses a
 * failed response's error code, maps it to one of the typed Lightsail exceptions or a generic
 * LightsailException, attaches response metadata and throws.
 * deserializeGetInstancePortStatesOperationBody reads a successful JSON body and fills the
 * builder's portStates list, decoding each element with deserializeInstancePortStateDocument.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetInstancePortStatesResponse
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

/**
 * Return type Nothing: every branch, including a failed parse of the error itself, ends by
 * throwing.
 */
internal fun throwGetInstancePortStatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // step 1. wrap call so we have the payload handy later if needed
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // step 2. establish error details
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error body cannot be parsed, the thrown exception keeps the parse failure as its
        // cause and gets metadata with null details.
        val ex = LightsailException("Failed to parse response as 'awsJson1_1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // step 3. map error code -> exception & finalize
    val exception = when (errorDetails.code) {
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
    // Unlisted codes reach the else branch and produce a LightsailException with only the parsed
    // message; the metadata always comes from the payload-carrying wrapped call.
    exception.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw exception
}

internal fun deserializeGetInstancePortStatesOperationBody(builder: GetInstancePortStatesResponse.Builder, payload: ByteArray ) {
    val deserializer = JsonDeserializer(payload)
    val PORTSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("portStates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTSTATES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORTSTATES_DESCRIPTOR.index -> {
                    // The list is built fresh and assigned whole, so if "portStates" appears twice
                    // the later array replaces the earlier one.
                    builder.portStates = buildList {
                        deserializer.deserializeList(PORTSTATES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null element is consumed with deserializeNull so the
                                // reader advances, then dropped; for [{...},null,{...}] portStates
                                // ends up with two entries.
                                val el0 = if (nextHasValue()) {
                                    deserializeInstancePortStateDocument(deserializer)
                                } else { deserializeNull(); null }
                                if (el0 != null) add(el0)
                            }
                        }
                    }
                }
                // Unknown top-level keys are skipped, and the loop ends when findNextFieldIndex
                // returns null, meaning no more fields remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
