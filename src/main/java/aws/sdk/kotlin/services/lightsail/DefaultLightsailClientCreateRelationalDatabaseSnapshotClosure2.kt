/*
 * Fills endpoint parameters for the CreateRelationalDatabaseSnapshot call, as a function object
 * that takes a parameter builder and the request.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotRequest

internal class DefaultLightsailClientCreateRelationalDatabaseSnapshotClosure2(
    private val client: DefaultLightsailClient,
) : (EndpointParameters.Builder, CreateRelationalDatabaseSnapshotRequest) -> Unit {
    override fun invoke(parameters: EndpointParameters.Builder, input: CreateRelationalDatabaseSnapshotRequest) {
        // Changes the builder in place with built-in settings from the client's config and returns
        // nothing.
        parameters.bindAwsBuiltins(client.config)
    }
}
