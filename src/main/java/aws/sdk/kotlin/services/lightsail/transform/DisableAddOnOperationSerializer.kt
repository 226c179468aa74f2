/*
 * Builds the HTTP request for DisableAddOn: a POST to the root path whose body is the JSON made by
 * serializeDisableAddOnOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DisableAddOnRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableAddOnOperationSerializer : HttpSerialize<DisableAddOnRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisableAddOnRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDisableAddOnOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The JSON 1.1 content type is added only for a non-Empty body, and setMissing leaves any
        // Content-Type that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
