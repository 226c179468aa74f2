/*
 * Builds the HTTP request for GetAlarms: a POST to the root path whose body comes from
 * serializeGetAlarmsOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetAlarmsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAlarmsOperationSerializer : HttpSerializer.NonStreaming<GetAlarmsRequest> {
    override fun serialize(context: ExecutionContext, input: GetAlarmsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetAlarmsOperationBody(context, input))
        // Content-Type is added only for a non-empty body. It is also added only when no value is
        // already set, because setMissing keeps an existing header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
