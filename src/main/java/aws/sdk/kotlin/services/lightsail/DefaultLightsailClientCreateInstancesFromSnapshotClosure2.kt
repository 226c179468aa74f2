/*
 * Provides a function object for creating instances from a snapshot that writes the client's
 * config into a supplied endpoint-parameter builder each time it is called.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotRequest

/**
 * Binds the AWS built-in endpoint parameters from the client's config.
 */
internal class DefaultLightsailClientCreateInstancesFromSnapshotClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, CreateInstancesFromSnapshotRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: CreateInstancesFromSnapshotRequest) {
        // Since invoke returns Unit, the builder passed in is the only output.
        builder.bindAwsBuiltins(client.config)
    }
}
