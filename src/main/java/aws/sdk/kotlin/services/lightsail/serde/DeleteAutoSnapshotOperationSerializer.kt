/*
 * Produces the DeleteAutoSnapshot HTTP request: a POST to "/" carrying the JSON body from
 * serializeDeleteAutoSnapshotOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAutoSnapshotOperationSerializer : HttpSerializer.NonStreaming<DeleteAutoSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAutoSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The JSON is built first and then wrapped as the body.
        val payload = serializeDeleteAutoSnapshotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON header is added only for a non-empty body, and setMissing does not overwrite an
        // existing Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
