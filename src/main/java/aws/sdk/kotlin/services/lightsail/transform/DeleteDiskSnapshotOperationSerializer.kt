/*
 * Builds the DeleteDiskSnapshot request as a POST to the root path. The request body is the JSON
 * produced by serializeDeleteDiskSnapshotOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeDeleteDiskSnapshotOperationBody

class DeleteDiskSnapshotOperationSerializer : HttpSerialize<DeleteDiskSnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDiskSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole input is encoded up front into a byte array and sent as fixed-length content.
        val payload = serializeDeleteDiskSnapshotOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already set and otherwise adds the JSON 1.1 media
        // type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
