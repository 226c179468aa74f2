/*
 * Builds the outgoing HTTP request for a create-domain-entry call. The request is a POST to the
 * root path, and its body is the bytes from serializeCreateDomainEntryOperationBody. A JSON 1.1
 * content type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.serializeCreateDomainEntryOperationBody

public class CreateDomainEntryOperationSerializer : HttpSerialize<CreateDomainEntryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDomainEntryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = ByteArrayContent(serializeCreateDomainEntryOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header already on the builder and adds this value
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
