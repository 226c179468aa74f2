/*
 * Builds the HTTP request for CreateRelationalDatabaseSnapshot as a POST to the root path. The
 * body is the JSON produced by serializeCreateRelationalDatabaseSnapshotOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateRelationalDatabaseSnapshotOperationSerializer : HttpSerializer.NonStreaming<CreateRelationalDatabaseSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRelationalDatabaseSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateRelationalDatabaseSnapshotOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty. setMissing leaves any
        // value already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
