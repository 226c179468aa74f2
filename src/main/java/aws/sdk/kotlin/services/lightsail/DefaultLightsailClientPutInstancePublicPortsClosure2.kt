/*
 * Function object that writes built-in endpoint values from the client's config into the builder
 * for a PutInstancePublicPortsRequest.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.PutInstancePublicPortsRequest

internal class DefaultLightsailClientPutInstancePublicPortsClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, PutInstancePublicPortsRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: PutInstancePublicPortsRequest) {
        // The request argument is ignored, so the result depends only on configuration.
        builder.bindAwsBuiltins(client.config)
    }
}
