/*
 * Builds the CreateContainerServiceRegistryLogin HTTP request as a bare POST to the root path.
 * Unlike the other serializers here, it sets neither a body nor a Content-Type header.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRegistryLoginRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateContainerServiceRegistryLoginOperationSerializer : HttpSerializer.NonStreaming<CreateContainerServiceRegistryLoginRequest> {
    override fun serialize(context: ExecutionContext, input: CreateContainerServiceRegistryLoginRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        return builder
    }
}
