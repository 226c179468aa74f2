/*
 * Builds the HTTP request for the cost-estimate call: a POST to the root path whose JSON body
 * comes from serializeGetCostEstimateOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCostEstimateOperationSerializer : HttpSerializer.NonStreaming<GetCostEstimateRequest> {
    override fun serialize(context: ExecutionContext, input: GetCostEstimateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetCostEstimateOperationBody(context, input))
        // Content-Type is added only for a non-empty body. setMissing leaves any value already on
        // the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
