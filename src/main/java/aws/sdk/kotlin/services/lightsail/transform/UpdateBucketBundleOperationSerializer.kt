/*
 * Builds the HTTP request for a bucket bundle update: a POST to the root path whose body is the
 * JSON bytes from serializeUpdateBucketBundleOperationBody, wrapped as ByteArrayContent.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateBucketBundleOperationSerializer : HttpSerialize<UpdateBucketBundleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateBucketBundleRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            val payload = serializeUpdateBucketBundleOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the builder and adds the JSON
                // 1.1 type only when none is present.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
