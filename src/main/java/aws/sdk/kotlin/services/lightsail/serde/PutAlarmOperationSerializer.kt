/*
 * Builds the HTTP request for PutAlarm. It is always a POST to "/", with a body produced by
 * serializePutAlarmOperationBody, and a JSON 1.1 Content-Type is added only when that body is not
 * Empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PutAlarmRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAlarmOperationSerializer : HttpSerializer.NonStreaming<PutAlarmRequest> {
    override fun serialize(context: ExecutionContext, input: PutAlarmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path is fixed, so nothing from the input is placed in the URL.
            url.path.encoded = "/"
        }

        val payload = serializePutAlarmOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already present untouched. An Empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
