/*
 * Covers the full GetBuckets response path. GetBucketsOperationDeserializer checks the HTTP status
 * and sends failures to throwGetBucketsError. For success, it fills a GetBucketsResponse builder
 * through deserializeGetBucketsOperationBody, then corrects and builds it. The error function maps
 * the parsed error code to a typed exception, and the body function reads the bucket list and page
 * token.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Bucket
import aws.sdk.kotlin.services.lightsail.model.GetBucketsResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class GetBucketsOperationDeserializer : HttpDeserializer.NonStreaming<GetBucketsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBucketsResponse {
        // throwGetBucketsError returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwGetBucketsError(context, call, payload)
        val builder = GetBucketsResponse.Builder()
        // A null payload leaves buckets and nextPageToken unset before correctErrors and build.
        payload?.let { deserializeGetBucketsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetBucketsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload already read is placed into a copy of the response and call, so the typed
    // deserializers below can read it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that fails to parse as an error document still throws, as a LightsailException
        // with the cause attached and null error details.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Codes outside the eight listed, including a missing code, produce a LightsailException with
    // the parsed message.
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
    // Metadata from the wrapped response and the error details is set on whichever exception was
    // chosen before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetBucketsOperationBody(builder: GetBucketsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("buckets"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null list entries are dropped, so a buckets array of [b1, null] yields one
                // Bucket.
                BUCKETS_DESCRIPTOR.index -> builder.buckets = deserializer.deserializeList(BUCKETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Bucket>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeBucketDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                // findNextFieldIndex returns null once the object closes, which ends the loop.
                // Unknown keys go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
