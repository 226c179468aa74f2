/*
 * Builds the GetDistributionBundles HTTP request as a POST to "/". The request has no fields to
 * send, so the body is a JSON object with no members.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDistributionBundlesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetDistributionBundlesOperationSerializer : HttpSerializer.NonStreaming<GetDistributionBundlesRequest> {
    override fun serialize(context: ExecutionContext, input: GetDistributionBundlesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetDistributionBundlesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is set only when the body is not HttpBody.Empty. setMissing keeps
        // any value set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetDistributionBundlesOperationBody(context: ExecutionContext, input: GetDistributionBundlesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor declares no fields, so the struct below writes an object with no members
    // whatever the input holds.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
    return serializer.toByteArray()
}
