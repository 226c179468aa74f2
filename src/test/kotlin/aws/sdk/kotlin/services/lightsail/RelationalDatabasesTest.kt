package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseMasterUserPasswordRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseRequest
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.RebootRelationalDatabaseRequest
import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseParameter
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** Job 12: relational databases. */
class RelationalDatabasesTest : StandInFixture() {
    /**
     * An unknown name makes the call throw NotFoundException. A found answer with no database
     * throws here.
     */
    private suspend fun get(name: String) = client.getRelationalDatabase(GetRelationalDatabaseRequest { relationalDatabaseName = name }).relationalDatabase!!

    @Test
    fun `databases are made from a snapshot, changed, rebooted and snapshotted`() = runBlocking {
        val bundle = client.getRelationalDatabaseBundles(GetRelationalDatabaseBundlesRequest {}).bundles!!.first()
        for (n in listOf("orders", "users")) {
            val made = client.createRelationalDatabaseFromSnapshot(CreateRelationalDatabaseFromSnapshotRequest {
                relationalDatabaseName = n
                // No snapshot named "seed" is made in this class; the call is expected to succeed
                // anyway.
                relationalDatabaseSnapshotName = "seed"
                relationalDatabaseBundleId = bundle.bundleId
            })
            assertEquals(n, made.operations!!.single().resourceName)
        }
        for (n in listOf("orders", "users")) {
            val db = get(n)
            assertEquals(n, db.name)
            assertEquals(bundle.bundleId, db.relationalDatabaseBundleId)
            assertNotNull(db.engine)
            assertEquals(ResourceType.RelationalDatabase, db.resourceType)
        }

        client.updateRelationalDatabase(UpdateRelationalDatabaseRequest { relationalDatabaseName = "orders"; preferredBackupWindow = "03:00-03:30" })
        // The backup window is read back exactly as sent.
        assertEquals("03:00-03:30", get("orders").preferredBackupWindow)

        val changed = client.updateRelationalDatabaseParameters(UpdateRelationalDatabaseParametersRequest {
            relationalDatabaseName = "orders"
            parameters = listOf(RelationalDatabaseParameter { parameterName = "max_connections"; parameterValue = "200"; applyMethod = "pending-reboot" })
        })
        // Only the answer record is checked; the parameter value is not read back.
        assertEquals("orders", changed.operations!!.single().resourceName)
        val rebooted = client.rebootRelationalDatabase(RebootRelationalDatabaseRequest { relationalDatabaseName = "orders" }).operations!!.single()
        assertEquals(OperationType.RebootRelationalDatabase to "orders", rebooted.operationType to rebooted.resourceName)
        // Run against "users", the database the update steps left untouched.
        assertTrue(client.getRelationalDatabaseMasterUserPassword(GetRelationalDatabaseMasterUserPasswordRequest { relationalDatabaseName = "users" })
            .masterUserPassword!!.isNotEmpty())

        val snapshot = client.createRelationalDatabaseSnapshot(CreateRelationalDatabaseSnapshotRequest {
            relationalDatabaseName = "orders"
            relationalDatabaseSnapshotName = "orders-1"
        })
        // Creating a snapshot answers with two records: the database first, then the new snapshot.
        assertEquals(listOf("orders", "orders-1"), snapshot.operations!!.map { it.resourceName })
        val deleted = client.deleteRelationalDatabaseSnapshot(DeleteRelationalDatabaseSnapshotRequest { relationalDatabaseSnapshotName = "orders-1" })
        // Deletion answers with the same two names in the same order, and the first record carries
        // the delete type.
        assertEquals(listOf("orders", "orders-1"), deleted.operations!!.map { it.resourceName })
        assertEquals(OperationType.DeleteRelationalDatabaseSnapshot, deleted.operations!!.first().operationType)

        assertFailsWith<NotFoundException> { get("never-made") }
        // Updating an unknown database fails rather than creating it.
        assertFailsWith<NotFoundException> { client.updateRelationalDatabase(UpdateRelationalDatabaseRequest { relationalDatabaseName = "never-made" }) }
        Unit
    }
}
