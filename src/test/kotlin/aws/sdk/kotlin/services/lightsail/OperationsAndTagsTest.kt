package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetOperationRequest
import aws.sdk.kotlin.services.lightsail.model.GetOperationsForResourceRequest
import aws.sdk.kotlin.services.lightsail.model.GetOperationsRequest
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.sdk.kotlin.services.lightsail.model.UntagResourceRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/** Job 17: operations and tags. */
class OperationsAndTagsTest : StandInFixture() {
    @Test
    fun `operation records are read back and a tag is removed`() = runBlocking {
        val created = client.createKeyPair(CreateKeyPairRequest {
            keyPairName = "tagged"
            tags = listOf(Tag { key = "team"; value = "blue" }, Tag { key = "stage"; value = "test" })
        })
        // A second resource's record sits in the same store, so the per-resource query below must
        // leave it out.
        client.createKeyPair(CreateKeyPairRequest { keyPairName = "other" })
        val id = created.operation!!.id!!

        val record = client.getOperation(GetOperationRequest { operationId = id }).operation!!
        assertEquals("tagged" to OperationType.CreateKeyPair, record.resourceName to record.operationType)
        // Only membership is checked, since the full list also holds the record for "other".
        assertTrue(id in client.getOperations(GetOperationsRequest {}).operations!!.map { it.id })

        val untagged = client.untagResource(UntagResourceRequest { resourceName = "tagged"; tagKeys = listOf("team") })
        assertEquals(OperationType.UntagResource, untagged.operations?.single()?.operationType)
        val pair = client.getKeyPairs(GetKeyPairsRequest {}).keyPairs!!.single { it.name == "tagged" }
        // Only the removed key is gone; "stage" remains.
        assertEquals(listOf("stage"), pair.tags!!.map { it.key })

        val forResource = client.getOperationsForResource(GetOperationsForResourceRequest { resourceName = "tagged" }).operations!!
        // The per-resource records come back oldest first: the create, then the untag.
        assertEquals(listOf(OperationType.CreateKeyPair, OperationType.UntagResource), forResource.map { it.operationType })
        assertEquals(setOf("tagged"), forResource.map { it.resourceName }.toSet())

        assertFailsWith<NotFoundException> { client.getOperation(GetOperationRequest { operationId = "no-such-id" }) }
        Unit
    }
}
