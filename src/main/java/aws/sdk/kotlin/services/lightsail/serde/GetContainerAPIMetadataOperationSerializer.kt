/*
 * Builds the request for the container API metadata call as a bare POST to the root path. The
 * input is not read, so no body or Content-Type header is set.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerAPIMetadataOperationSerializer : HttpSerializer.NonStreaming<GetContainerApiMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: GetContainerApiMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        return builder
    }
}
