/*
 * Turns a CreateDiskSnapshotRequest into an HTTP request: a POST to the root path whose body holds
 * the bytes produced by the body serializer, marked as JSON 1.1 content.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeCreateDiskSnapshotOperationBody

public class CreateDiskSnapshotOperationSerializer : HttpSerialize<CreateDiskSnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDiskSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Nothing from the input goes into the URL here; the request's data travels only in
            // the body.
            path.encoded = "/"
        }
        builder.body = ByteArrayContent(serializeCreateDiskSnapshotOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present and adds the JSON 1.1 type only
            // when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
