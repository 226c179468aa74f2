/*
 * Builds the GetDomain HTTP request as a POST to path "/". Its body is the JSON produced by
 * serializeGetDomainOperationBody, and a JSON 1.1 content type is added when that body is present.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDomainOperationSerializer : HttpSerializer.NonStreaming<GetDomainRequest> {
    override fun serialize(context: ExecutionContext, input: GetDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeGetDomainOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing leaves any value that is
        // already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
