/*
 * Builds the HTTP request for GetInstancePortStates as a POST to the root path carrying the JSON
 * body from serializeGetInstancePortStatesOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetInstancePortStatesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetInstancePortStatesOperationSerializer : HttpSerializer.NonStreaming<GetInstancePortStatesRequest> {

    override fun serialize(context: ExecutionContext, input: GetInstancePortStatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is the same fixed "/" for every input; nothing from the request is placed
            // in the URL.
            path.encoded = "/"
        }

        val payload = serializeGetInstancePortStatesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only when the body is not Empty, and setMissing keeps any header
        // value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
