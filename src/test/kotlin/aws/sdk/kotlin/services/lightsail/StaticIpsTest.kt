package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AllocateStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpsRequest
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

/** Job 8: static IPs. */
class StaticIpsTest : StandInFixture() {
    @Test
    fun `a static IP is allocated, attached to an instance, listed and detached`() = runBlocking {
        // An attach needs an existing instance as its target.
        client.standInInstance("web-2")
        client.allocateStaticIp(AllocateStaticIpRequest { staticIpName = "ip-1" })
        client.attachStaticIp(AttachStaticIpRequest { staticIpName = "ip-1"; instanceName = "web-2" })
        val attached = client.getStaticIp(GetStaticIpRequest { staticIpName = "ip-1" }).staticIp!!
        assertEquals("web-2", attached.attachedTo)
        // isAttached is compared with true, so a null value fails too.
        assertEquals(true, attached.isAttached)
        assertNotNull(attached.ipAddress)
        assertEquals(listOf("ip-1"), client.getStaticIps(GetStaticIpsRequest {}).staticIps!!.map { it.name })
        // Attaching to an unknown instance fails with NotFoundException.
        assertFailsWith<NotFoundException> { client.attachStaticIp(AttachStaticIpRequest { staticIpName = "ip-1"; instanceName = "no-such" }) }

        client.detachStaticIp(DetachStaticIpRequest { staticIpName = "ip-1" })
        val detached = client.getStaticIp(GetStaticIpRequest { staticIpName = "ip-1" }).staticIp!!
        assertEquals(false, detached.isAttached)
        // A detach clears the attachment target as well as the flag.
        assertNull(detached.attachedTo)
        Unit
    }
}
