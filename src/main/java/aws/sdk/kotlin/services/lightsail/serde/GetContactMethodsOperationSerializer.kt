/*
 * Builds the HTTP request for the contact-methods query: a POST to the root path whose body is the
 * JSON produced by serializeGetContactMethodsOperationBody from the same input.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContactMethodsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContactMethodsOperationSerializer : HttpSerializer.NonStreaming<GetContactMethodsRequest> {
    override fun serialize(context: ExecutionContext, input: GetContactMethodsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetContactMethodsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only when the body is not HttpBody.Empty, and
        // setMissing leaves a Content-Type already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
