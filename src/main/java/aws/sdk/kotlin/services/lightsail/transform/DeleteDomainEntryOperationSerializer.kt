/*
 * Builds the HTTP request for DeleteDomainEntry: a POST to the fixed path "/", with the JSON body
 * produced by serializeDeleteDomainEntryOperationBody and a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeDeleteDomainEntryOperationBody

internal class DeleteDomainEntryOperationSerializer : HttpSerialize<DeleteDomainEntryRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: DeleteDomainEntryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a constant and carries no request fields, so all input reaches the service
        // through the body alone.
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteDomainEntryOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
