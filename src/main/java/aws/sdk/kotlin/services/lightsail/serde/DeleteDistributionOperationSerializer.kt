/*
 * Builds the HTTP request for deleting a distribution. It is a POST to the root path, carries the
 * JSON from serializeDeleteDistributionOperationBody as its body, and is tagged as awsJson 1.1.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDistributionOperationSerializer : HttpSerializer.NonStreaming<DeleteDistributionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDistributionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        
        val payload = serializeDeleteDistributionOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        
        // The header is set only for a non-empty body, and setMissing leaves a Content-Type that
        // is already present unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
