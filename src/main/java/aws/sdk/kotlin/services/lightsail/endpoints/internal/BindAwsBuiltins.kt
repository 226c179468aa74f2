package aws.sdk.kotlin.services.lightsail.endpoints.internal

import aws.sdk.kotlin.services.lightsail.LightsailClient
import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters

/**
 * Binds the built-in endpoint parameters, the region and the endpoint URL, from the client's config.
 */
internal fun EndpointParameters.Builder.bindAwsBuiltins(config: LightsailClient.Config) {
    // Both assignments overwrite whatever the builder held, even with null from the config.
    region = config.region
    endpoint = config.endpointUrl
}
