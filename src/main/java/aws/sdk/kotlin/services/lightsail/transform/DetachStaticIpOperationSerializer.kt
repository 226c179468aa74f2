/*
 * Produces a POST request to the root path whose body is the JSON from
 * serializeDetachStaticIpOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the HTTP request for a DetachStaticIp call.
 */
public class DetachStaticIpOperationSerializer : HttpSerialize<DetachStaticIpRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DetachStaticIpRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call uses POST to "/", so the body alone carries the input.
        builder.method = HttpMethod.POST
        builder
            .url {
                path.encoded = "/"
            }
        val body = serializeDetachStaticIpOperationBody(context, input)
        builder.body = ByteArrayContent(body)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already placed on the builder and adds the awsJson
            // 1.1 type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
