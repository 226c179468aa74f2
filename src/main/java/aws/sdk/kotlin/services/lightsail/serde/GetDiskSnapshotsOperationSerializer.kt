/*
 * Builds the GetDiskSnapshots HTTP request as a POST to the root path, with a body of the JSON
 * bytes from serializeGetDiskSnapshotsOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDiskSnapshotsOperationSerializer : HttpSerializer.NonStreaming<GetDiskSnapshotsRequest> {
    override fun serialize(context: ExecutionContext, input: GetDiskSnapshotsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is always a JSON object, even when it holds no fields.
        val payload = serializeGetDiskSnapshotsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only for a non-empty body, and setMissing leaves any
        // Content-Type that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
