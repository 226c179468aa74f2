/*
 * Builds the HTTP request for deleting an instance: a POST to the root path carrying the JSON body
 * from serializeDeleteInstanceOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteInstanceOperationSerializer : HttpSerializer.NonStreaming<DeleteInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/" 
        
        val payload = serializeDeleteInstanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload) 
        
        // Content-Type is set only when the body is not Empty, and setMissing keeps any value
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") 
        }
        return builder
    }
}
