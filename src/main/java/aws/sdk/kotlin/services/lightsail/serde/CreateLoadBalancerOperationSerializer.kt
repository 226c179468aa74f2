/*
 * Builds the CreateLoadBalancer HTTP request: a POST to the root path whose body is the JSON bytes
 * from serializeCreateLoadBalancerOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLoadBalancerOperationSerializer : HttpSerializer.NonStreaming<CreateLoadBalancerRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLoadBalancerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Every request from this serializer goes to "/", whatever the input holds.
            path.encoded = "/"
        }

        val payload = serializeCreateLoadBalancerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not HttpBody.Empty, and setMissing leaves
        // any Content-Type already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
