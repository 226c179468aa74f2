/*
 * Turns an UpdateContainerServiceRequest into a POST to the root path, carrying the serialized
 * request as the body with a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateContainerServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeUpdateContainerServiceOperationBody

class UpdateContainerServiceOperationSerializer : HttpSerialize<UpdateContainerServiceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContainerServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every field travels in the body, so the path stays the fixed encoded root.
            path.encoded = "/"
        }
        // The bytes come from the shared serde function, which builds the body from the request
        // and execution context.
        builder.body = ByteArrayContent(serializeUpdateContainerServiceOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing only adds the header when no Content-Type is already present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
