/*
 * Builds the HTTP request for the container API metadata call: a POST to the root path. No body,
 * header or query value is taken from the input.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContainerAPIMetadataOperationSerializer : HttpSerialize<GetContainerApiMetadataRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetContainerApiMetadataRequest): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        // The method and path are fixed, so every request looks the same whatever the input holds.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        return builder
    }
}
