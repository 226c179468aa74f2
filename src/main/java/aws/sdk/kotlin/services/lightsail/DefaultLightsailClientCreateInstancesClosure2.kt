/*
 * Lets the create-instances path use the client as a two-argument function that fills an
 * endpoint-parameter builder from the client's config.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest

/**
 * Binds the AWS built-in endpoint parameters from the client's config.
 */
internal class DefaultLightsailClientCreateInstancesClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, CreateInstancesRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: CreateInstancesRequest) {
        // Config is read from the client on each call, and the builder is mutated rather than
        // replaced.
        builder.bindAwsBuiltins(client.config)
    }
}
