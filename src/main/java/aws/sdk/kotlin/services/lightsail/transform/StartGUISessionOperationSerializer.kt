/*
 * Builds the HTTP request for starting a GUI session: a POST to the root path whose body is the
 * JSON bytes produced by serializeStartGUISessionOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartGUISessionOperationSerializer : HttpSerialize<StartGuiSessionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartGuiSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // All request data travels in the body, so the path stays "/".
            path.encoded = "/"
        }
        val payload = serializeStartGUISessionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already on the builder untouched; otherwise it sets
        // the JSON 1.1 media type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
