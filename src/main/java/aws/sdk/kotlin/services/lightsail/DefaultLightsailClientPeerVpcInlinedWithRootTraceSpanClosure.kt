/*
 * Packages one PeerVpc call as a suspending function of a coroutine scope, holding the operation,
 * client and input until invoked.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.PeerVpcRequest
import aws.sdk.kotlin.services.lightsail.model.PeerVpcResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultLightsailClientPeerVpcInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<PeerVpcRequest, PeerVpcResponse>,
    private val client: DefaultLightsailClient,
    private val input: PeerVpcRequest,
) : suspend (CoroutineScope) -> PeerVpcResponse {
    /**
     * Sends the stored input through the client's inner client and returns its response; the scope
     * is not read.
     */
    override suspend fun invoke(scope: CoroutineScope): PeerVpcResponse = operation.roundTrip(client.client, input)
}
