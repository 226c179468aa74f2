/*
 * Turns the client into a function that, for key-pair creation, fills the endpoint-parameter
 * builder it is given from the client's config.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest

/**
 * Binds the AWS built-in endpoint parameters from the client's config.
 */
internal class DefaultLightsailClientCreateKeyPairClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, CreateKeyPairRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: CreateKeyPairRequest) {
        // Effects stay on the passed builder, as invoke returns nothing.
        builder.bindAwsBuiltins(client.config)
    }
}
