/*
 * Runs one ordered disk scenario: two disks are created, then listed and read back with size,
 * zone, state and add-on. One is snapshotted and the other is detached and deleted, and each
 * deletion is confirmed by a NotFoundException on a later call. Later steps depend on the names
 * data-a, data-b and data-a-1 set up earlier.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AddOnRequest
import aws.sdk.kotlin.services.lightsail.model.AddOnType
import aws.sdk.kotlin.services.lightsail.model.CreateDiskRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DetachDiskRequest
import aws.sdk.kotlin.services.lightsail.model.DiskSnapshotState
import aws.sdk.kotlin.services.lightsail.model.DiskState
import aws.sdk.kotlin.services.lightsail.model.GetDiskRequest
import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.GetDisksRequest
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationType
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** Job 7: disks and disk snapshots. */
class DisksTest : StandInFixture() {
    @Test
    fun `disks are made, listed with their sizes, snapshotted, detached and deleted`() = runBlocking {
        client.createDisk(CreateDiskRequest {
            diskName = "data-a"
            sizeInGb = 32
            availabilityZone = "us-east-1b"
            addOns = listOf(AddOnRequest { addOnType = AddOnType.AutoSnapshot })
        })
        client.createDisk(CreateDiskRequest { diskName = "data-b"; sizeInGb = 64; availabilityZone = "us-east-1a" })
        // associate builds a map keyed by name, so this check ignores the order in which getDisks
        // lists the disks.
        assertEquals(mapOf<String?, Int?>("data-a" to 32, "data-b" to 64), client.getDisks(GetDisksRequest {}).disks!!.associate { it.name to it.sizeInGb })
        val disk = client.getDisk(GetDiskRequest { diskName = "data-a" }).disk!!
        assertEquals("us-east-1b", disk.location?.availabilityZone)
        assertEquals(DiskState.Available, disk.state)
        // The add-on comes back by name as the string AutoSnapshot, though it was requested
        // through the AddOnType enum.
        assertEquals("AutoSnapshot", disk.addOns?.single()?.name)

        client.createDiskSnapshot(CreateDiskSnapshotRequest { diskName = "data-a"; diskSnapshotName = "data-a-1" })
        val snapshot = client.getDiskSnapshots(GetDiskSnapshotsRequest {}).diskSnapshots!!.single()
        assertEquals("data-a", snapshot.fromDiskName)
        // The snapshot carries the source disk's size, 32, and must be Completed at once, since
        // nothing waits between create and read.
        assertEquals(32, snapshot.sizeInGb)
        assertEquals(DiskSnapshotState.Completed, snapshot.state)

        val detached = client.detachDisk(DetachDiskRequest { diskName = "data-b" })
        assertEquals(OperationType.DetachDisk, detached.operations!!.single().operationType)
        assertEquals(false, client.getDisk(GetDiskRequest { diskName = "data-b" }).disk!!.isAttached)

        client.deleteDiskSnapshot(DeleteDiskSnapshotRequest { diskSnapshotName = "data-a-1" })
        // emptyList() only equals a present, empty list: if the response left diskSnapshots null,
        // this assertion would fail.
        assertEquals(emptyList(), client.getDiskSnapshots(GetDiskSnapshotsRequest {}).diskSnapshots)
        // A second delete of the same snapshot must fail, so deletion is not idempotent here.
        assertFailsWith<NotFoundException> { client.deleteDiskSnapshot(DeleteDiskSnapshotRequest { diskSnapshotName = "data-a-1" }) }
        client.deleteDisk(DeleteDiskRequest { diskName = "data-b" })
        assertFailsWith<NotFoundException> { client.getDisk(GetDiskRequest { diskName = "data-b" }) }
        Unit
    }
}
