/*
 * Builds the HTTP request for AttachStaticIp: a POST to the root path whose body is the request
 * serialized by serializeAttachStaticIpOperationBody, wrapped as byte content.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeAttachStaticIpOperationBody

internal class AttachStaticIpOperationSerializer : HttpSerialize<AttachStaticIpRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AttachStaticIpRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so nothing from the input goes into the URL.
            path.encoded = "/"
        }
        val payload = serializeAttachStaticIpOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // Content-Type is set only for a non-empty body, and only if no earlier step set one,
        // since setMissing keeps an existing value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
