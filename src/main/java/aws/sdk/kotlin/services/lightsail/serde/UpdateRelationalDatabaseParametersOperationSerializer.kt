/*
 * Builds the POST request to path "/" for UpdateRelationalDatabaseParameters, using the JSON body
 * from serializeUpdateRelationalDatabaseParametersOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRelationalDatabaseParametersOperationSerializer : HttpSerializer.NonStreaming<UpdateRelationalDatabaseParametersRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRelationalDatabaseParametersRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val payload = serializeUpdateRelationalDatabaseParametersOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // Content-Type is set only for a non-empty body, and setMissing leaves any value
            // already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
