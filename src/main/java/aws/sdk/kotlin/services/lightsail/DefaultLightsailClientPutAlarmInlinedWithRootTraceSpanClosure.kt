/*
 * Holds a PutAlarm operation, the client and its input, and exposes them as one suspending
 * function of a coroutine scope that performs the call when invoked.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.PutAlarmRequest
import aws.sdk.kotlin.services.lightsail.model.PutAlarmResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultLightsailClientPutAlarmInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<PutAlarmRequest, PutAlarmResponse>,
    private val client: DefaultLightsailClient,
    private val input: PutAlarmRequest,
) : suspend (CoroutineScope) -> PutAlarmResponse {
    /**
     * Returns the response of one round trip over client.client; the scope argument goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope): PutAlarmResponse = operation.roundTrip(client.client, input)
}
