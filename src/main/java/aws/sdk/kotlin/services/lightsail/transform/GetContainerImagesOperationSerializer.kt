/*
 * Builds the HTTP request for GetContainerImages: a POST to the root path whose body is the JSON
 * produced by serializeGetContainerImagesOperationBody, tagged with the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerImagesOperationSerializer : HttpSerialize<GetContainerImagesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetContainerImagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetContainerImagesOperationBody(context, input)

        builder.body = ByteArrayContent(payload)
        // setMissing only adds Content-Type when no value is present, so a header set earlier
        // keeps its value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
