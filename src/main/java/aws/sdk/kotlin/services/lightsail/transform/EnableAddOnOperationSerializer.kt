/*
 * Builds the EnableAddOn HTTP request. It is a POST to the root path, and its body is the bytes
 * from serializeEnableAddOnOperationBody. A JSON 1.1 content type is added unless one is already
 * set.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.EnableAddOnRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeEnableAddOnOperationBody

class EnableAddOnOperationSerializer : HttpSerialize<EnableAddOnRequest> {
    override suspend fun serialize(context: ExecutionContext, input: EnableAddOnRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeEnableAddOnOperationBody(context, input)
        // The serialized bytes are sent as one in-memory body.
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder instead of overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
