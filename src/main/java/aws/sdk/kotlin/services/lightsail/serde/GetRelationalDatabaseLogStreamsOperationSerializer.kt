/*
 * Builds the HTTP request for GetRelationalDatabaseLogStreams: a POST to the root path whose JSON
 * body comes from serializeGetRelationalDatabaseLogStreamsOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogStreamsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRelationalDatabaseLogStreamsOperationSerializer : HttpSerializer.NonStreaming<GetRelationalDatabaseLogStreamsRequest> {
    override fun serialize(context: ExecutionContext, input: GetRelationalDatabaseLogStreamsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val generatedRequestBody = serializeGetRelationalDatabaseLogStreamsOperationBody(context, input)
            body = HttpBody.fromBytes(generatedRequestBody)
            // Content-Type is set only when there is a body, and only if no earlier step already
            // set one, so a value supplied earlier wins.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
