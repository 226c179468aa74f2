/*
 * Opens, replaces and closes public ports on one instance, checking after each call both the
 * operation it returns and the open ports read back. The instance app-1 is created first, with the
 * debian_12 blueprint and the nano_3_0 bundle, because every port call names it.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstancePortStatesRequest
import aws.sdk.kotlin.services.lightsail.model.NetworkProtocol
import aws.sdk.kotlin.services.lightsail.model.OpenInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.PortInfo
import aws.sdk.kotlin.services.lightsail.model.PortState
import aws.sdk.kotlin.services.lightsail.model.PutInstancePublicPortsRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

/** Job 5: instance firewall ports. */
class FirewallPortsTest : StandInFixture() {
    private fun tcp(port: Int) = PortInfo { fromPort = port; toPort = port; protocol = NetworkProtocol.Tcp; cidrs = listOf("0.0.0.0/0") }

    private suspend fun openPorts() = client.getInstancePortStates(GetInstancePortStatesRequest { instanceName = "app-1" }).portStates!!
        .onEach { assertEquals(listOf(PortState.Open, NetworkProtocol.Tcp), listOf(it.state, it.protocol)) }.map { it.fromPort }

    @Test
    fun `ports are opened, replaced and closed`() = runBlocking {
        client.createInstances(CreateInstancesRequest {
            instanceNames = listOf("app-1")
            availabilityZone = "us-east-1a"
            blueprintId = "debian_12"
            bundleId = "nano_3_0"
        })
        val opened = client.openInstancePublicPorts(OpenInstancePublicPortsRequest { instanceName = "app-1"; portInfo = tcp(80) })
        // listOfNotNull turns a missing operation into an empty list rather than a list holding
        // null.
        assertRecord("app-1", OperationType.OpenInstancePublicPorts, listOfNotNull(opened.operation))
        assertEquals(listOf(80), openPorts())

        val put = client.putInstancePublicPorts(PutInstancePublicPortsRequest { instanceName = "app-1"; portInfos = listOf(tcp(22), tcp(443)) })
        assertRecord("app-1", OperationType.PutInstancePublicPorts, listOfNotNull(put.operation))
        // Put replaces the whole set: port 80 from the earlier open call is gone, leaving 22 and
        // 443.
        assertEquals(listOf(22, 443), openPorts())

        val closed = client.closeInstancePublicPorts(CloseInstancePublicPortsRequest { instanceName = "app-1"; portInfo = tcp(22) })
        assertRecord("app-1", OperationType.CloseInstancePublicPorts, listOfNotNull(closed.operation))
        assertEquals(listOf(443), openPorts())
    }
}
