/*
 * Builds the GetContainerLog HTTP request as a POST to path "/". Its body is the bytes produced by
 * serializeGetContainerLogOperationBody, labelled as awsJson 1.1 content.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetContainerLogRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetContainerLogOperationSerializer : HttpSerialize<GetContainerLogRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetContainerLogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so it is used exactly as written.
            path.encoded = "/"
        }

        builder.body = ByteArrayContent(serializeGetContainerLogOperationBody(context, input))

        // setMissing only adds this Content-Type when none is set, so a header placed earlier is
        // kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
