/*
 * Builds the GetBucketAccessKeys HTTP request. serialize sets POST and the root path and asks
 * serializeGetBucketAccessKeysOperationBody for the JSON bytes. It labels a non-empty body with
 * the JSON 1.1 content type unless one is already set.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetBucketAccessKeysOperationSerializer : HttpSerializer.NonStreaming<GetBucketAccessKeysRequest> {
    override fun serialize(context: ExecutionContext, input: GetBucketAccessKeysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetBucketAccessKeysOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Descriptors are created on each call, and the single bucketName field maps to the JSON key of
 * the same name.
 */
internal fun serializeGetBucketAccessKeysOperationBody(context: ExecutionContext, input: GetBucketAccessKeysRequest): ByteArray {
    val serializer = JsonSerializer()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // bucketName "b1" produces {"bucketName":"b1"}, while a null name leaves the object empty.
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
