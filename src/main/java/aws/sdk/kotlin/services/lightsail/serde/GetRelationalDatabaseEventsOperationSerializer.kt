/*
 * Builds the HTTP request for GetRelationalDatabaseEvents as a POST to the root path, with the
 * JSON bytes from serializeGetRelationalDatabaseEventsOperationBody as its body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRelationalDatabaseEventsOperationSerializer : HttpSerializer.NonStreaming<GetRelationalDatabaseEventsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetRelationalDatabaseEventsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // All input travels in the body, so the path stays fixed at the root.
            path.encoded = "/"
        }

        val payload = serializeGetRelationalDatabaseEventsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // No header is added for an Empty body, and setMissing leaves any Content-Type already on
        // the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
