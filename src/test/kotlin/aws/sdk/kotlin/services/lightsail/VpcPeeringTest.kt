/*
 * Runs one peering cycle on the inherited client: not peered, a PeerVpc operation, peered, an
 * UnpeerVpc operation, not peered again. Each check relies on the state that the call before it
 * left.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.IsVpcPeeredRequest
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.PeerVpcRequest
import aws.sdk.kotlin.services.lightsail.model.UnpeerVpcRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

/** Job 20: VPC peering. */
class VpcPeeringTest : StandInFixture() {
    @Test
    fun `peering is made and undone`() = runBlocking {
        assertEquals(false, client.isVpcPeered(IsVpcPeeredRequest {}).isPeered)
        // A response with no operation yields null here, so the assertion fails rather than
        // throwing.
        assertEquals(OperationType.PeerVpc, client.peerVpc(PeerVpcRequest {}).operation?.operationType)
        assertEquals(true, client.isVpcPeered(IsVpcPeeredRequest {}).isPeered)
        assertEquals(OperationType.UnpeerVpc, client.unpeerVpc(UnpeerVpcRequest {}).operation?.operationType)
        assertEquals(false, client.isVpcPeered(IsVpcPeeredRequest {}).isPeered)
    }
}
