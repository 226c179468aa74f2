/*
 * Builds the GetInstanceSnapshots POST request to "/". The JSON body comes from
 * serializeGetInstanceSnapshotsOperationBody, imported here from the transform package.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.transform.serializeGetInstanceSnapshotsOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetInstanceSnapshotsOperationSerializer : HttpSerializer.NonStreaming<GetInstanceSnapshotsRequest> {
    override fun serialize(context: ExecutionContext, input: GetInstanceSnapshotsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetInstanceSnapshotsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body gets no Content-Type. Otherwise the JSON 1.1 type is set only if the
        // header is still missing.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
