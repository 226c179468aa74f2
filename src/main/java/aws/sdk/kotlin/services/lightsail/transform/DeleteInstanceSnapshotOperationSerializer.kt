/*
 * Builds the HTTP request for DeleteInstanceSnapshot: a POST to the root path whose body is the
 * JSON from serializeDeleteInstanceSnapshotOperationBody, with a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteInstanceSnapshotOperationSerializer : HttpSerialize<DeleteInstanceSnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteInstanceSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so no part of the input goes into the URL; the snapshot name
            // travels only in the body.
            path.encoded = "/"
        }
        val payload = serializeDeleteInstanceSnapshotOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and only fills in
            // this value when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
