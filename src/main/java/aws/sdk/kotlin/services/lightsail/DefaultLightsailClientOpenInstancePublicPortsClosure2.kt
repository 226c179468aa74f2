/*
 * Supplies endpoint-parameter setup for an OpenInstancePublicPortsRequest call as a two-argument
 * function object that writes into the given builder.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.OpenInstancePublicPortsRequest

internal class DefaultLightsailClientOpenInstancePublicPortsClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, OpenInstancePublicPortsRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: OpenInstancePublicPortsRequest) {
        // Only the client's config feeds the builder; the request argument is never read.
        builder.bindAwsBuiltins(client.config)
    }
}
