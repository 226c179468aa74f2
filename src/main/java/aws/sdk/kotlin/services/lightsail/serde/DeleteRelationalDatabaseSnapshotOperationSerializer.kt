/*
 * Builds the HTTP request for the snapshot-delete call: a POST to the root path whose body holds
 * the JSON bytes made by serializeDeleteRelationalDatabaseSnapshotOperationBody. The returned
 * builder is not sent here; the caller finishes it.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRelationalDatabaseSnapshotOperationSerializer : HttpSerializer.NonStreaming<DeleteRelationalDatabaseSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRelationalDatabaseSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteRelationalDatabaseSnapshotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is set only when the body is non-empty, and setMissing keeps
        // any Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
