/*
 * Builds the UnpeerVpc HTTP request as a POST to the root path; the input is not read here, so
 * this serializer sets no body and no Content-Type header.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UnpeerVpcRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnpeerVpcOperationSerializer : HttpSerializer.NonStreaming<UnpeerVpcRequest> {
    override fun serialize(context: ExecutionContext, input: UnpeerVpcRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        return builder
    }
}
