/*
 * Builds the GetContainerLog HTTP request: a POST to "/" carrying the JSON body from
 * serializeGetContainerLogOperationBody. Content-Type is set only when the body is non-empty and
 * no Content-Type is already present. The class keeps no state between calls, so one instance can
 * be reused across requests.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerLogRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContainerLogOperationSerializer : HttpSerializer.NonStreaming<GetContainerLogRequest> {
    override fun serialize(context: ExecutionContext, input: GetContainerLogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
    builder.method = HttpMethod.POST
    builder.url.path.encoded = "/"
    val payload = serializeGetContainerLogOperationBody(context, input)
    builder.body = HttpBody.fromBytes(payload)
    if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
    return builder
    }
}
