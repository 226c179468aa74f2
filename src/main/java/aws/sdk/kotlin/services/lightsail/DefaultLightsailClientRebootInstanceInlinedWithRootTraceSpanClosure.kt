/*
 * Captures a RebootInstance operation together with its client and request, then runs it as a
 * suspending function of a coroutine scope, returning the service response.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.RebootInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.RebootInstanceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultLightsailClientRebootInstanceInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<RebootInstanceRequest, RebootInstanceResponse>,
    private val client: DefaultLightsailClient,
    private val input: RebootInstanceRequest,
) : suspend (CoroutineScope) -> RebootInstanceResponse {
    /**
     * Each invoke performs a fresh round trip with the same captured input; the scope parameter is
     * not read.
     */
    override suspend fun invoke(scope: CoroutineScope): RebootInstanceResponse = operation.roundTrip(client.client, input)
}
