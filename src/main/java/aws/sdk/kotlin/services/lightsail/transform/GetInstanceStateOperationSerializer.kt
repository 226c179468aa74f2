/*
 * Builds the HTTP request for GetInstanceState as a POST to the root path. The body is the JSON
 * from serializeGetInstanceStateOperationBody, and the Content-Type header is added only for a
 * non-empty body.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetInstanceStateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeGetInstanceStateOperationBody

internal class GetInstanceStateOperationSerializer : HttpSerialize<GetInstanceStateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetInstanceStateRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // Every request goes to "/"; nothing from the input is placed in the path.
            path.encoded = "/"
        }
        val payload = serializeGetInstanceStateOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already set on the builder in place.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
