/*
 * Wraps a client so it can act as a function that fills an endpoint-parameter builder for
 * domain-entry creation requests.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryRequest

/**
 * Binds the AWS built-in endpoint parameters from the client's config.
 */
internal class DefaultLightsailClientCreateDomainEntryClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, CreateDomainEntryRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: CreateDomainEntryRequest) {
        // The builder is changed in place, since invoke returns Unit, and the config is read from
        // the client on each call.
        builder.bindAwsBuiltins(client.config)
    }
}
