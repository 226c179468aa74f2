/*
 * Fills endpoint parameters for DeleteAlarm, like the other Closure2 types: one call binds
 * built-ins from the client config.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmRequest

internal class DefaultLightsailClientDeleteAlarmClosure2(
    private val client: DefaultLightsailClient,
) : (EndpointParameters.Builder, DeleteAlarmRequest) -> Unit {
    /**
     * The builder is changed in place, and nothing is returned.
     */
    override fun invoke(parameters: EndpointParameters.Builder, input: DeleteAlarmRequest) {
        parameters.bindAwsBuiltins(client.config)
    }
}
