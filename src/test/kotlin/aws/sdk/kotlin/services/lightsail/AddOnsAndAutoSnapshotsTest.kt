/*
 * Checks the automatic snapshot add-on end to end through the fixture's client. An instance is
 * created and the add-on is enabled at a chosen time. Its one snapshot is then listed and deleted
 * by date, and the add-on is disabled. Each change is confirmed by reading state back through
 * getInstance or getAutoSnapshots.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AddOnRequest
import aws.sdk.kotlin.services.lightsail.model.AddOnType
import aws.sdk.kotlin.services.lightsail.model.AutoSnapshotAddOnRequest
import aws.sdk.kotlin.services.lightsail.model.AutoSnapshotStatus
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DisableAddOnRequest
import aws.sdk.kotlin.services.lightsail.model.EnableAddOnRequest
import aws.sdk.kotlin.services.lightsail.model.GetAutoSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

/** Job 4: instance add-ons and automatic snapshots. */
class AddOnsAndAutoSnapshotsTest : StandInFixture() {
    @Test
    fun `the automatic snapshot add-on is enabled, its snapshot listed and deleted, and the add-on disabled`() = runBlocking {
        // Every later request names db-1, so the instance is created first.
        client.createInstances(CreateInstancesRequest {
            instanceNames = listOf("db-1")
            availabilityZone = "us-east-1a"
            blueprintId = "ubuntu_24_04"
            bundleId = "small_3_0"
        })
        val enabled = client.enableAddOn(EnableAddOnRequest {
            resourceName = "db-1"
            addOnRequest = AddOnRequest {
                addOnType = AddOnType.AutoSnapshot
                autoSnapshotAddOnRequest = AutoSnapshotAddOnRequest { snapshotTimeOfDay = "06:00" }
            }
        })
        // assertRecord is given the resource name, the expected operation type and the operations
        // list returned by the call.
        assertRecord("db-1", OperationType.EnableAddOn, enabled.operations)
        // single() fails unless the instance reports exactly one add-on.
        val addOn = client.getInstance(GetInstanceRequest { instanceName = "db-1" }).instance?.addOns?.single()
        // Comparing one list checks name, status and time together, so a failure shows all three
        // values.
        assertEquals(listOf("AutoSnapshot", "Enabled", "06:00"), listOf(addOn?.name, addOn?.status, addOn?.snapshotTimeOfDay))

        val snapshots = client.getAutoSnapshots(GetAutoSnapshotsRequest { resourceName = "db-1" })
        assertEquals("db-1", snapshots.resourceName)
        assertEquals(ResourceType.Instance, snapshots.resourceType)
        // The !! and single() require a non-null list with exactly one snapshot.
        val snapshot = snapshots.autoSnapshots!!.single()
        assertEquals(AutoSnapshotStatus.Success, snapshot.status)

        // The snapshot's own date is passed back, so the delete targets the one just listed.
        val deleted = client.deleteAutoSnapshot(DeleteAutoSnapshotRequest { resourceName = "db-1"; date = snapshot.date })
        assertRecord("db-1", OperationType.DeleteAutoSnapshot, deleted.operations)
        // emptyList() demands an empty list after deletion, so a null list would fail.
        assertEquals(emptyList(), client.getAutoSnapshots(GetAutoSnapshotsRequest { resourceName = "db-1" }).autoSnapshots)

        val disabled = client.disableAddOn(DisableAddOnRequest { resourceName = "db-1"; addOnType = AddOnType.AutoSnapshot })
        assertRecord("db-1", OperationType.DisableAddOn, disabled.operations)
        // After disabling, the instance still reports exactly one add-on, now with status
        // Disabled.
        assertEquals("Disabled", client.getInstance(GetInstanceRequest { instanceName = "db-1" }).instance?.addOns?.single()?.status)
    }
}
