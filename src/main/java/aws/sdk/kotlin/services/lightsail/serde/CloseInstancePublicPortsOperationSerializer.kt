/*
 * Builds the HTTP request for CloseInstancePublicPorts: a POST to the root path whose body is the
 * JSON produced by serializeCloseInstancePublicPortsOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloseInstancePublicPortsOperationSerializer : HttpSerializer.NonStreaming<CloseInstancePublicPortsRequest> {
    override fun serialize(context: ExecutionContext, input: CloseInstancePublicPortsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root, so the request URL does not name the operation.
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeCloseInstancePublicPortsOperationBody(context, input))

        // Content-Type is set only for a non-empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
