/*
 * Builds the StartInstance HTTP request as a POST to the root path.
 * serializeStartInstanceOperationBody supplies the JSON body, and a JSON 1.1 content type is added
 * for a non-empty body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.StartInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartInstanceOperationSerializer : HttpSerializer.NonStreaming<StartInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: StartInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The encoded path is assigned directly and used exactly as written, without any
            // further escaping.
            path.encoded = "/"
        }
        val payload = context.serializeStartInstanceOperationBody(input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only when the body is not HttpBody.Empty. setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
