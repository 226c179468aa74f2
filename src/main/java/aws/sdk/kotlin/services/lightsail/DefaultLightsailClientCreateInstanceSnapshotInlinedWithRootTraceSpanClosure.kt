/*
 * Packs one snapshot-creation call into a suspend function object: the operation, client and
 * request are fixed at construction, and invoking it with a coroutine scope runs the round trip
 * and yields the typed response.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the request through the operation using the client's HTTP handler and returns the response.
 */
internal class DefaultLightsailClientCreateInstanceSnapshotInlinedWithRootTraceSpanClosure(private val operation: SdkHttpOperation<CreateInstanceSnapshotRequest, CreateInstanceSnapshotResponse>, private val client: DefaultLightsailClient, private val request: CreateInstanceSnapshotRequest) : suspend (CoroutineScope) -> CreateInstanceSnapshotResponse {
    /**
     * client.client, not the wrapper itself, goes to roundTrip; exceptions from it are not caught
     * here.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateInstanceSnapshotResponse = operation.roundTrip(client.client, request)
}
