/*
 * Walks DNS entries for example.com through create, read, update and delete, and then the domain
 * itself through listing and deletion. The domain is never created on its own here, yet getDomains
 * must list it once entries exist. The entries helper reads the whole domain and keys its entries
 * by name, so each check looks entries up by name rather than by position.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDomainRequest
import aws.sdk.kotlin.services.lightsail.model.DomainEntry
import aws.sdk.kotlin.services.lightsail.model.GetDomainRequest
import aws.sdk.kotlin.services.lightsail.model.GetDomainsRequest
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.model.UpdateDomainEntryRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** Job 9: domains and DNS entries. */
class DomainsTest : StandInFixture() {
    /**
     * associateBy keeps the last entry for a repeated name, so two entries sharing one name would
     * show up as one.
     */
    private suspend fun entries(domain: String) =
        client.getDomain(GetDomainRequest { domainName = domain }).domain!!.domainEntries!!.associateBy { it.name }

    @Test
    fun `DNS entries are created, read back, updated and deleted`() = runBlocking {
        val created = client.createDomainEntry(CreateDomainEntryRequest {
            domainName = "example.com"
            domainEntry = DomainEntry { name = "www.example.com"; type = "A"; target = "127.0.0.1" }
        })
        assertEquals(OperationType.CreateDomainEntry, created.operation?.operationType)
        assertEquals(ResourceType.Domain, created.operation?.resourceType)
        client.createDomainEntry(CreateDomainEntryRequest {
            domainName = "example.com"
            domainEntry = DomainEntry { name = "mail.example.com"; type = "CNAME"; target = "www.example.com" }
        })
        val two = entries("example.com")
        // The expected pairs follow the order of the listed names, not the service's order, since
        // each is looked up in the map.
        assertEquals(listOf("A" to "127.0.0.1", "CNAME" to "www.example.com"), listOf("www.example.com", "mail.example.com").map { two[it]!!.type to two[it]!!.target })

        val mail = two["mail.example.com"]!!
        client.updateDomainEntry(UpdateDomainEntryRequest {
            domainName = "example.com"
            // The entry keeps the id, name and type read back from the service; only the target
            // changes.
            domainEntry = DomainEntry { id = mail.id; name = mail.name; type = mail.type; target = "mx.example.com" }
        })
        assertEquals("mx.example.com", entries("example.com")["mail.example.com"]?.target)

        // The whole entry read earlier, id included, is passed to say what to delete.
        client.deleteDomainEntry(DeleteDomainEntryRequest { domainName = "example.com"; domainEntry = two["www.example.com"] })
        assertEquals(setOf("mail.example.com"), entries("example.com").keys)
        assertEquals(listOf("example.com"), client.getDomains(GetDomainsRequest {}).domains!!.map { it.name })

        // an update of an entry the domain does not hold: the older (transform/) error path
        assertFailsWith<NotFoundException> {
            client.updateDomainEntry(UpdateDomainEntryRequest { domainName = "example.com"; domainEntry = DomainEntry { id = "no-such-id"; target = "x" } })
        }
        client.deleteDomain(DeleteDomainRequest { domainName = "example.com" })
        assertFailsWith<NotFoundException> { client.getDomain(GetDomainRequest { domainName = "example.com" }) }
        // A domain that never existed fails the same way as one just deleted.
        assertFailsWith<NotFoundException> { client.getDomain(GetDomainRequest { domainName = "never-made.example" }) }
        Unit
    }
}
