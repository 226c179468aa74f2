/*
 * Defers a DeleteAlarm call: the operation, client and request are captured at construction and
 * sent only when the suspending invoke runs.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultLightsailClientDeleteAlarmInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteAlarmRequest, DeleteAlarmResponse>,
    private val client: DefaultLightsailClient,
    private val req: DeleteAlarmRequest,
) : suspend (CoroutineScope) -> DeleteAlarmResponse {
    /**
     * Suspends for the single roundTrip with client.client and returns the DeleteAlarmResponse it
     * yields. Any exception from it passes through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteAlarmResponse =
        op.roundTrip(client.client, req)
}
