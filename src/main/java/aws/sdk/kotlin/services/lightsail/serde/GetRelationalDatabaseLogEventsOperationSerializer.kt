/*
 * Builds the HTTP request for GetRelationalDatabaseLogEvents: a POST to the root path whose body
 * is the JSON produced by serializeGetRelationalDatabaseLogEventsOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for operation 'GetRelationalDatabaseLogEvents'
 */
public class GetRelationalDatabaseLogEventsOperationSerializer : HttpSerializer.NonStreaming<GetRelationalDatabaseLogEventsRequest> {
    override fun serialize(context: ExecutionContext, input: GetRelationalDatabaseLogEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetRelationalDatabaseLogEventsOperationBody(context, input))
        // Content-Type is added only when there is a body and only if it is not already set, so a
        // value placed earlier is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
