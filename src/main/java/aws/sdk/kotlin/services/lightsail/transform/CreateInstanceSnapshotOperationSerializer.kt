/*
 * Builds the HTTP request for the instance-snapshot create call. It is a POST to the root path,
 * and its body is the request serialized by serializeCreateInstanceSnapshotOperationBody, wrapped
 * as byte content.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeCreateInstanceSnapshotOperationBody

class CreateInstanceSnapshotOperationSerializer : HttpSerialize<CreateInstanceSnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateInstanceSnapshotRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is always "/", so nothing from the input goes into the URL.
                path.encoded = "/"
            }
            val payload = serializeCreateInstanceSnapshotOperationBody(context, input)
            body = ByteArrayContent(payload)
            // Content-Type is added only for a non-empty body, and setMissing leaves any value
            // already set in place.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
