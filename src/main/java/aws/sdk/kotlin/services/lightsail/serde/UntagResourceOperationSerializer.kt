/*
 * Builds the UntagResource HTTP request as a POST to the root path, with the input written into a
 * JSON body by serializeUntagResourceOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUntagResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 Content-Type is applied only when a body exists, and setMissing leaves any
        // Content-Type already on the headers in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
