/*
 * Builds the IsVpcPeered request as a bare HTTP POST to the root path. The request has no body, so
 * no Content-Type header is set.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.IsVpcPeeredRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class IsVpcPeeredOperationSerializer : HttpSerializer.NonStreaming<IsVpcPeeredRequest> {
    override fun serialize(context: ExecutionContext, input: IsVpcPeeredRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        return builder
    }
}
