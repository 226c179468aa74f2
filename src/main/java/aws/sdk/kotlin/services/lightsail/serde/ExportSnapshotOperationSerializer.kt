/*
 * Builds the HTTP request for an ExportSnapshotRequest. It is always a POST to the root path. Its
 * body is the JSON bytes from serializeExportSnapshotOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExportSnapshotOperationSerializer : HttpSerializer.NonStreaming<ExportSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: ExportSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeExportSnapshotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder in place. The JSON 1.1 type is
        // added only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
