/*
 * Builds the DeleteLoadBalancer HTTP request: a POST to the root path whose JSON body comes from
 * serializeDeleteLoadBalancerOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for operation [DeleteLoadBalancerOperation]
 */
public class DeleteLoadBalancerOperationSerializer : HttpSerializer.NonStreaming<DeleteLoadBalancerRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLoadBalancerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDeleteLoadBalancerOperationBody(context, input))
        // The JSON 1.1 content type is added only for a body that isn't Empty, and setMissing
        // keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
