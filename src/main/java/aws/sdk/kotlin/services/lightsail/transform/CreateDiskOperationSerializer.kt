package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateDiskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDiskOperationSerializer : HttpSerialize<CreateDiskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDiskRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            // The whole request is serialized into memory as a byte array.
            body = ByteArrayContent(serializeCreateDiskOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                headers {
                    // setMissing keeps any Content-Type header that is already set.
                    setMissing("Content-Type", "application/x-amz-json-1.1")
                }
            }
        }
}
