/*
 * Builds the HTTP request for DeleteBucketAccessKey: a POST to the root path whose body is the
 * JSON made by serializeDeleteBucketAccessKeyOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteBucketAccessKeyOperationSerializer : HttpSerializer.NonStreaming<DeleteBucketAccessKeyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBucketAccessKeyRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeDeleteBucketAccessKeyOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body and only when no value is already set,
        // so a value set earlier is kept.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
