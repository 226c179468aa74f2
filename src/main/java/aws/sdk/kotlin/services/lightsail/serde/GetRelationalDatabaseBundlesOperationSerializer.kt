/*
 * Builds the HTTP request for the bundle-listing call: a POST to the root path whose body is the
 * JSON produced by the body serializer routine.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseBundlesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRelationalDatabaseBundlesOperationSerializer : HttpSerializer.NonStreaming<GetRelationalDatabaseBundlesRequest> {
    override fun serialize(context: ExecutionContext, input: GetRelationalDatabaseBundlesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val serializedBodyBytes = serializeGetRelationalDatabaseBundlesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBodyBytes)
        // setMissing keeps any Content-Type already present, and the header is only added when the
        // body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
