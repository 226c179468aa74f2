/*
 * Builds the HTTP request for DeleteKeyPair: a POST to the root path whose body is the JSON object
 * made by serializeDeleteKeyPairOperationBody, with a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteKeyPairOperationSerializer : HttpSerialize<DeleteKeyPairRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: DeleteKeyPairRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
            // The body is always produced, even when the request has no fields set.
            val payload = serializeDeleteKeyPairOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
          // setMissing keeps any Content-Type already present on the builder.
          builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
