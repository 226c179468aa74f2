/*
 * Captures one create-instances-from-snapshot call as a suspend function: construction fixes the
 * operation, client and request, and each invocation with a coroutine scope performs the round
 * trip and returns its response.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the request through the operation using the client's HTTP handler and returns the response.
 */
internal class DefaultLightsailClientCreateInstancesFromSnapshotInlinedWithRootTraceSpanClosure(private val operation: SdkHttpOperation<CreateInstancesFromSnapshotRequest, CreateInstancesFromSnapshotResponse>, private val client: DefaultLightsailClient, private val request: CreateInstancesFromSnapshotRequest) : suspend (CoroutineScope) -> CreateInstancesFromSnapshotResponse {
    /**
     * Invoking it twice repeats the round trip with the same request object; errors thrown by
     * roundTrip are not caught here.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateInstancesFromSnapshotResponse = operation.roundTrip(client.client, request)
}
