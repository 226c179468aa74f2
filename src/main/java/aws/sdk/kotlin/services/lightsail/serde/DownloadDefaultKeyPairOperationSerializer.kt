/*
 * Builds the HTTP request for DownloadDefaultKeyPair as a POST to the encoded root path. The input
 * is never read, so no body or Content-Type header is set here, unlike serializers whose requests
 * carry fields.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DownloadDefaultKeyPairOperationSerializer : HttpSerializer.NonStreaming<DownloadDefaultKeyPairRequest> {
    override fun serialize(context: ExecutionContext, input: DownloadDefaultKeyPairRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        return builder
    }
}
