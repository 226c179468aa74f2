/*
 * Function object that prepares endpoint parameters for a PeerVpcRequest by binding built-in
 * values taken from the held client's config.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.PeerVpcRequest

internal class DefaultLightsailClientPeerVpcClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, PeerVpcRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: PeerVpcRequest) {
        // The request itself adds nothing to the builder.
        builder.bindAwsBuiltins(client.config)
    }
}
