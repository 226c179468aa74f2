package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationStatus
import aws.sdk.kotlin.services.lightsail.model.Tag
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** Job 2: key pairs. */
class KeyPairsTest : StandInFixture() {
    @Test
    fun `key pairs are created, imported, listed and deleted`() = runBlocking {
        val created = client.createKeyPair(CreateKeyPairRequest {
            keyPairName = "alpha"
            tags = listOf(Tag { key = "team"; value = "blue" })
        })
        assertEquals("alpha", created.keyPair?.name)
        assertEquals("blue", created.keyPair?.tags?.single()?.value)
        assertNotNull(created.keyPair?.createdAt)
        // A created pair must come back with a non-empty private key; a null key throws.
        assertTrue(created.privateKeyBase64!!.isNotEmpty())
        assertEquals(OperationStatus.Succeeded, created.operation?.status)

        // Reuses the public key just returned, so the test needs no key material of its own.
        val imported = client.importKeyPair(ImportKeyPairRequest { keyPairName = "beta"; publicKeyBase64 = created.publicKeyBase64 })
        assertEquals("beta", imported.operation?.resourceName)

        val names = client.getKeyPairs(GetKeyPairsRequest {}).keyPairs!!.map { it.name }
        // Compared as sets, so the listing order is not checked.
        assertEquals(setOf("alpha", "beta"), names.toSet())

        client.deleteKeyPair(DeleteKeyPairRequest { keyPairName = "alpha" })
        // After the delete, only the imported pair remains.
        assertEquals(listOf("beta"), client.getKeyPairs(GetKeyPairsRequest {}).keyPairs!!.map { it.name })

        val default = client.downloadDefaultKeyPair(DownloadDefaultKeyPairRequest {})
        assertTrue(default.publicKeyBase64!!.isNotEmpty())
        assertNotNull(default.createdAt)

        // This class never creates an instance, so any instance name fails with NotFoundException.
        assertFailsWith<NotFoundException> { client.deleteKnownHostKeys(DeleteKnownHostKeysRequest { instanceName = "no-such-instance" }) }
        Unit
    }
}
