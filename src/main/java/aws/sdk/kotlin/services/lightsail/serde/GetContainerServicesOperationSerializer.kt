/*
 * Builds the GetContainerServices HTTP request as a POST to "/". The body comes from
 * serializeGetContainerServicesOperationBody, and a JSON 1.1 content type is added when that body
 * is non-empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerServicesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerServicesOperationSerializer : HttpSerializer.NonStreaming<GetContainerServicesRequest> {
    override fun serialize(context: ExecutionContext, input: GetContainerServicesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The payload is built even when serviceName is null, so the request body does not depend
        // on the input having any field set.
        val payload = serializeGetContainerServicesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // An empty body gets no Content-Type. setMissing keeps any Content-Type already present on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
