/*
 * Builds the HTTP request for UpdateInstanceMetadataOptions as a POST to the root path. The body
 * is the JSON that serializeUpdateInstanceMetadataOptionsOperationBody makes from the input, and a
 * JSON 1.1 content type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeUpdateInstanceMetadataOptionsOperationBody

internal class UpdateInstanceMetadataOptionsOperationSerializer : HttpSerialize<UpdateInstanceMetadataOptionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateInstanceMetadataOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Nothing from the input goes into the URL; every field travels in the body.
        builder.url { path.encoded = "/" }
        builder.body = ByteArrayContent(serializeUpdateInstanceMetadataOptionsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds this one only when
            // none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
