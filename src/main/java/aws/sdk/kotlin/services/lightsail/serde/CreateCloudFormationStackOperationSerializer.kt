/*
 * Builds the HTTP request for creating a CloudFormation stack: a POST to path "/" whose body is
 * the serialized request bytes. A Content-Type header is requested only when the resulting body is
 * not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateCloudFormationStackRequest
import aws.sdk.kotlin.services.lightsail.transform.serializeCreateCloudFormationStackOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCloudFormationStackOperationSerializer : HttpSerializer.NonStreaming<CreateCloudFormationStackRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCloudFormationStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeCreateCloudFormationStackOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // If fromBytes yields HttpBody.Empty, this code adds no Content-Type. Otherwise setMissing
        // is called with the JSON 1.1 content type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
