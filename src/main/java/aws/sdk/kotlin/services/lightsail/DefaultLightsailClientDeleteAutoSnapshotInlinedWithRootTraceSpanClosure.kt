/*
 * Defers a DeleteAutoSnapshot call as a suspending function object. The operation, client and
 * request it captures are fixed at construction.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultLightsailClientDeleteAutoSnapshotInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteAutoSnapshotRequest, DeleteAutoSnapshotResponse>,
    private val client: DefaultLightsailClient,
    private val req: DeleteAutoSnapshotRequest,
) : suspend (CoroutineScope) -> DeleteAutoSnapshotResponse {
    /**
     * Each call makes a new roundTrip, so invoking it twice sends the request twice. The response
     * is returned directly.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteAutoSnapshotResponse =
        op.roundTrip(client.client, req)
}
