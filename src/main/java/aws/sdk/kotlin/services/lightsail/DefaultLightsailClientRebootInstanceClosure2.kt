/*
 * Function object that prepares endpoint parameters for a RebootInstanceRequest by binding
 * built-in values from the held client's config into the builder.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.RebootInstanceRequest

internal class DefaultLightsailClientRebootInstanceClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, RebootInstanceRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: RebootInstanceRequest) {
        // The request is not consulted.
        builder.bindAwsBuiltins(client.config)
    }
}
