/*
 * Builds the GetContainerServicePowers HTTP request as a POST to the root path. No body or headers
 * are set, and no field of the input is read.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerServicePowersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerServicePowersOperationSerializer : HttpSerializer.NonStreaming<GetContainerServicePowersRequest> {
    override fun serialize(context: ExecutionContext, input: GetContainerServicePowersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"


        return builder
    }
}
