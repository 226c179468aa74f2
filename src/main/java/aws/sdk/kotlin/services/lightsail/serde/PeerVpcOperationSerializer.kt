/*
 * Builds the PeerVpc request as a bare POST to "/". Only the method and path are set here, with no
 * body and no Content-Type header.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PeerVpcRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PeerVpcOperationSerializer : HttpSerializer.NonStreaming<PeerVpcRequest> {
    override fun serialize(context: ExecutionContext, input: PeerVpcRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        return builder
    }
}
