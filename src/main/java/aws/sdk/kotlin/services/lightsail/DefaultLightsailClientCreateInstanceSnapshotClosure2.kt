/*
 * Gives instance-snapshot creation a function object that, given an endpoint-parameter builder and
 * a request, fills the builder from the held client's config.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest

/**
 * Binds the AWS built-in endpoint parameters from the client's config.
 */
internal class DefaultLightsailClientCreateInstanceSnapshotClosure2(private val client: DefaultLightsailClient) : (EndpointParameters.Builder, CreateInstanceSnapshotRequest) -> Unit {
    override fun invoke(builder: EndpointParameters.Builder, request: CreateInstanceSnapshotRequest) {
        // Nothing is returned, so callers see the result only through the builder they passed in.
        builder.bindAwsBuiltins(client.config)
    }
}
