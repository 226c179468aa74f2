/*
 * Builds the HTTP request for GetStaticIps: every call is a POST to the root path, with the JSON
 * body produced by serializeGetStaticIpsOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetStaticIpsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetStaticIpsOperationSerializer : HttpSerializer.NonStreaming<GetStaticIpsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetStaticIpsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeGetStaticIpsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only when the body isn't Empty, and setMissing keeps any
        // Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
