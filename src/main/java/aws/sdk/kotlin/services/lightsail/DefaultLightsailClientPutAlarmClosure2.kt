/*
 * Function object that fills an endpoint-parameter builder for a PutAlarmRequest using built-in
 * values bound from the client's config.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.PutAlarmRequest

internal class DefaultLightsailClientPutAlarmClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, PutAlarmRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: PutAlarmRequest) {
        // Nothing from the request reaches the builder.
        builder.bindAwsBuiltins(client.config)
    }
}
