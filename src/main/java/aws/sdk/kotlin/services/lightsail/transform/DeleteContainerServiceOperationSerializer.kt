/*
 * Builds the HTTP request for DeleteContainerService as a POST to the root path, with a JSON body
 * taken from serializeDeleteContainerServiceOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteContainerServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteContainerServiceOperationSerializer : HttpSerialize<DeleteContainerServiceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteContainerServiceRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val payload = serializeDeleteContainerServiceOperationBody(context, input)
        body = ByteArrayContent(payload)
        // The Content-Type header is only set when the body is not the empty body type.
        if (body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type header already on the builder untouched and adds
            // this value only when none exists.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
