/*
 * Builds the HTTP request for the operation. It is a POST to the root path, and its body is the
 * JSON produced from the request object.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRelationalDatabaseFromSnapshotOperationSerializer : HttpSerializer.NonStreaming<CreateRelationalDatabaseFromSnapshotRequest> {
    
    override fun serialize(context: ExecutionContext, input: CreateRelationalDatabaseFromSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // All input travels in the body, so the path stays at the root.
            path.encoded = "/"
        }
        val payload = serializeCreateRelationalDatabaseFromSnapshotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and only when no value is already
        // present, so a header set elsewhere is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
