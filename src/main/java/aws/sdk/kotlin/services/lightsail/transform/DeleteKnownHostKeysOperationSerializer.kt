/*
 * Builds the HTTP request for DeleteKnownHostKeys. It is a POST to the root path, and its body is
 * the serialized request bytes. A JSON 1.1 content type is added unless one is already set.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteKnownHostKeysOperationSerializer : HttpSerialize<DeleteKnownHostKeysRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteKnownHostKeysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The request fields go in the body, because nothing in the path, query or headers carries
        // them.
        val payload = serializeDeleteKnownHostKeysOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
