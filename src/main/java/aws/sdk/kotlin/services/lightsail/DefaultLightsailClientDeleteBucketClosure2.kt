/*
 * Fills endpoint parameters for DeleteBucket by binding built-in values from the client
 * configuration onto the builder it receives.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketRequest

internal class DefaultLightsailClientDeleteBucketClosure2(
    private val client: DefaultLightsailClient,
) : (EndpointParameters.Builder, DeleteBucketRequest) -> Unit {
    /**
     * Works only by changing the builder.
     */
    override fun invoke(parameters: EndpointParameters.Builder, input: DeleteBucketRequest) {
        parameters.bindAwsBuiltins(client.config)
    }
}
