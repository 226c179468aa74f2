/*
 * Builds the HTTP request for GetDisk: a POST to path "/" whose body is the JSON from
 * serializeGetDiskOperationBody, with the JSON 1.1 content type added when a body is set.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetDiskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDiskOperationSerializer : HttpSerialize<GetDiskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDiskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at "/", so nothing from the input goes into the URL. The disk name
            // travels only in the body.
            path.encoded = "/"
        }
        val serializedRequestBody = serializeGetDiskOperationBody(context, input)
        builder.body = ByteArrayContent(serializedRequestBody)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds this value only
            // when the header is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
