/*
 * Builds the UpdateLoadBalancerAttribute HTTP request as a POST to the root path. Its body is the
 * JSON bytes returned by serializeUpdateLoadBalancerAttributeOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLoadBalancerAttributeOperationSerializer : HttpSerializer.NonStreaming<UpdateLoadBalancerAttributeRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLoadBalancerAttributeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUpdateLoadBalancerAttributeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only when there is a body, and setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
