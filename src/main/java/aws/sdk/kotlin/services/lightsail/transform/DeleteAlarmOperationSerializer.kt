/*
 * Builds the DeleteAlarm HTTP request: a POST to the root path whose body is the JSON from
 * serializeDeleteAlarmOperationBody, marked with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAlarmOperationSerializer : HttpSerialize<DeleteAlarmRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAlarmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root, so the URL does not name the operation.
            path.encoded = "/"
        }
        builder.body = ByteArrayContent(serializeDeleteAlarmOperationBody(context, input))
        // setMissing leaves any Content-Type already set on the builder unchanged and adds the
        // JSON 1.1 type only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
