/*
 * Builds the HTTP request for DeleteDomainEntry: a POST to "/" whose body is the JSON made by
 * serializeDeleteDomainEntryOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDomainEntryOperationSerializer : HttpSerializer.NonStreaming<DeleteDomainEntryRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDomainEntryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/"; the request fields travel only in the JSON body.
            path.encoded = "/"
        }
        val payload = serializeDeleteDomainEntryOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is non-empty, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
