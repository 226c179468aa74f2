/*
 * Runs a CreateRelationalDatabaseSnapshot request as a suspending function object. It holds the
 * prepared operation, the client and the request until it is invoked.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultLightsailClientCreateRelationalDatabaseSnapshotInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<CreateRelationalDatabaseSnapshotRequest, CreateRelationalDatabaseSnapshotResponse>,
    private val client: DefaultLightsailClient,
    private val req: CreateRelationalDatabaseSnapshotRequest,
) : suspend (CoroutineScope) -> CreateRelationalDatabaseSnapshotResponse {
    /**
     * Each call makes one roundTrip of the stored operation with client.client and the stored
     * request, and returns its response. Any exception it throws passes through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateRelationalDatabaseSnapshotResponse =
        op.roundTrip(client.client, req)
}
