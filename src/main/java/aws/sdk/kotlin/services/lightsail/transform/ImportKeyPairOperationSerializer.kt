/*
 * Builds the HTTP request for the key-pair import call. It is a POST to the root path whose body
 * is the JSON from the body serializer, and a JSON 1.1 content type is added only when no
 * Content-Type header is already present.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ImportKeyPairOperationSerializer : HttpSerialize<ImportKeyPairRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportKeyPairRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole body is serialized into a byte array up front and wrapped as fixed-length
        // content.
        val payload = serializeImportKeyPairOperationBody(context, input)
        builder.body = ByteArrayContent(payload)


        // The header step is skipped only for the empty body type, and setMissing keeps any value
        // already set.
        if (builder.body !is HttpBody.Empty) {
            // don't override if already set from Content-Type header
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}
