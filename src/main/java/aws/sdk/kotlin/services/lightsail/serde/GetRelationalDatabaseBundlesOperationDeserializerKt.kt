/*
 * Holds the two parsing routines behind the bundle-listing deserializer class. One maps a failed
 * HTTP reply to a typed Lightsail exception and throws it. The other reads a successful JSON body
 * into the response builder. The error routine reads the error code from headers and payload, then
 * picks the matching exception deserializer or falls back to a generic LightsailException carrying
 * the message, and attaches metadata from the wrapped response. The body routine walks the
 * top-level JSON object field by field, filling bundles and nextPageToken and skipping anything
 * else.
 */
@file:JvmName("GetRelationalDatabaseBundlesOperationDeserializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseBundle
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

internal fun throwGetRelationalDatabaseBundlesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-wraps the response with the payload already read, so the per-error deserializers and the
    // metadata step get the body through the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that cannot be parsed still yields a LightsailException, with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    val errorCode = errorDetails.code
    // Codes are matched exactly: a code of "NotFoundException" goes to its own deserializer, while
    // a code not listed, such as "ThrottlingException", gets a plain LightsailException with the
    // parsed message.
    val err = when (errorCode) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LightsailException
        else -> LightsailException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetRelationalDatabaseBundlesOperationBody(builder: GetRelationalDatabaseBundlesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The object descriptor lists the only two keys this routine maps; findNextFieldIndex reports
    // a match by the descriptor's index.
    val BUNDLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("bundles"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLES_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUNDLES_DESCRIPTOR.index -> {
                    builder.bundles = deserializer.deserializeList(BUNDLES_DESCRIPTOR) {
                        val col0 = mutableListOf<RelationalDatabaseBundle>()
                        // JSON null elements are consumed and dropped, so a list like [b1, null,
                        // b2] yields two bundles.
                        while (hasNextElement()) { if (nextHasValue()) { col0.add(deserializeRelationalDatabaseBundleDocument(deserializer)) } else { deserializeNull() } }
                        col0
                    }
                }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
