/*
 * Builds the HTTP request for the create-container-service call as a POST to "/". The body comes
 * from serializeCreateContainerServiceOperationBody, and a JSON content type is added when the
 * body is not empty.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeCreateContainerServiceOperationBody

class CreateContainerServiceOperationSerializer: HttpSerialize<CreateContainerServiceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateContainerServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The context is passed along with the input because the body serializer takes both.
        val payload = serializeCreateContainerServiceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds this value only
            // when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
