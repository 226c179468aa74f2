/*
 * Builds the GetContainerImages HTTP request: a POST to the root path whose body is the JSON from
 * serializeGetContainerImagesOperationBody. Content-Type is added only for a non-empty body and
 * never overrides a value already set. The class holds no state, so one instance can serialize any
 * number of requests.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContainerImagesOperationSerializer : HttpSerializer.NonStreaming<GetContainerImagesRequest> {
    override fun serialize(context: ExecutionContext, input: GetContainerImagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
    builder.method = HttpMethod.POST
    builder.url.path.encoded = "/"
    val payload = serializeGetContainerImagesOperationBody(context, input)
    builder.body = HttpBody.fromBytes(payload)
    if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
    return builder
    }
}
