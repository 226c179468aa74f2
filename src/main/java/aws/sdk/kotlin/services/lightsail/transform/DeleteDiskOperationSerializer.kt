/*
 * Builds the HTTP request for DeleteDisk: a POST to the root path whose body is the JSON produced
 * by serializeDeleteDiskOperationBody. The request is tagged with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDiskOperationSerializer : HttpSerialize<DeleteDiskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDiskRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        body = ByteArrayContent(serializeDeleteDiskOperationBody(context, input))
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type set earlier and adds this one only when none is
            // present.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
