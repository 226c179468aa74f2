/*
 * Builds the StartGuiSession HTTP request as a POST to the root path.
 * serializeStartGUISessionOperationBody produces the JSON body, and a JSON 1.1 content type is
 * attached when the body is non-empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartGUISessionOperationSerializer : HttpSerializer.NonStreaming<StartGuiSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StartGuiSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned in encoded form and used exactly as written, so no further
            // escaping is applied to it.
            path.encoded = "/"
        }
        val payload = context.serializeStartGUISessionOperationBody(input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not HttpBody.Empty. setMissing leaves any
        // Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
