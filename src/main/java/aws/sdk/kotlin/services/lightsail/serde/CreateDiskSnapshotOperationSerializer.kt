/*
 * Builds the HTTP request for CreateDiskSnapshot as a POST to the root path. Its body is the JSON
 * from serializeCreateDiskSnapshotOperationBody, and a JSON 1.1 content type is added unless that
 * header is already present.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDiskSnapshotOperationSerializer : HttpSerializer.NonStreaming<CreateDiskSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDiskSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The whole body is serialized into memory before the request is returned.
        builder.body = HttpBody.fromBytes(serializeCreateDiskSnapshotOperationBody(context, input))

        // set content type if not already set
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
