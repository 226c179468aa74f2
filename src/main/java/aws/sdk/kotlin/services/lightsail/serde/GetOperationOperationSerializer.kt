package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetOperationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends a JSON POST to "/"; the fields of the request are written by
 * serializeGetOperationOperationBody.
 */
public class GetOperationOperationSerializer: HttpSerializer.NonStreaming<GetOperationRequest>{
    override fun serialize(context: ExecutionContext, input: GetOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
         builder.url { path.encoded = "/" }

        val payload = serializeGetOperationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is only added for a non-empty body and never overwrites one set
        // earlier.
        if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        return builder
    }
}
