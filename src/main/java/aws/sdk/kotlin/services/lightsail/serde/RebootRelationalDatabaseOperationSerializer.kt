/*
 * Builds the HTTP request for rebooting a relational database. The request is a POST to the root
 * path, and its body is the JSON produced by serializeRebootRelationalDatabaseOperationBody. The
 * JSON 1.1 content type is attached only when that body is not empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RebootRelationalDatabaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RebootRelationalDatabaseOperationSerializer : HttpSerializer.NonStreaming<RebootRelationalDatabaseRequest> {
    override fun serialize(context: ExecutionContext, input: RebootRelationalDatabaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // The body is fully encoded to bytes before it is attached, so the request carries a
        // fixed-length payload.
        val payload = serializeRebootRelationalDatabaseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the check leaves the
        // header off when fromBytes yields an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
