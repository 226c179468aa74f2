/*
 * Fills endpoint parameters for DeleteAutoSnapshot by binding built-in values from the client
 * configuration onto the given builder.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotRequest

internal class DefaultLightsailClientDeleteAutoSnapshotClosure2(
    private val client: DefaultLightsailClient,
) : (EndpointParameters.Builder, DeleteAutoSnapshotRequest) -> Unit {
    /**
     * The builder is changed in place, and the function returns Unit.
     */
    override fun invoke(parameters: EndpointParameters.Builder, input: DeleteAutoSnapshotRequest) {
        parameters.bindAwsBuiltins(client.config)
    }
}
