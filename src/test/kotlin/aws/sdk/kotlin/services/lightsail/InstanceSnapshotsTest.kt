package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.InstanceSnapshotState
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.Tag
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** An instance for the jobs that work on one. */
internal suspend fun LightsailClient.standInInstance(name: String) {
    // The answer is discarded. This file's test later expects fromBlueprintId to be
    // "ubuntu_24_04", so changing the blueprint here breaks that assertion.
    createInstances(CreateInstancesRequest { instanceNames = listOf(name); availabilityZone = "us-east-1a"; blueprintId = "ubuntu_24_04"; bundleId = "nano_3_0" })
}

/** Job 6: instance snapshots. */
class InstanceSnapshotsTest : StandInFixture() {
    @Test
    fun `an instance snapshot is made, read back with its source instance, listed and deleted`() = runBlocking {
        client.standInInstance("web-1")
        val made = client.createInstanceSnapshot(CreateInstanceSnapshotRequest {
            instanceName = "web-1"
            instanceSnapshotName = "web-1-snap"
            tags = listOf(Tag { key = "team"; value = "blue" })
        })
        // single() throws if the answer holds zero records or more than one, so exactly one record
        // is required.
        assertEquals(OperationType.CreateInstanceSnapshot, made.operations!!.single().operationType)
        // A missing source instance must fail with NotFoundException.
        assertFailsWith<NotFoundException> {
            client.createInstanceSnapshot(CreateInstanceSnapshotRequest { instanceName = "no-such"; instanceSnapshotName = "x" })
        }

        val snapshot = client.getInstanceSnapshot(GetInstanceSnapshotRequest { instanceSnapshotName = "web-1-snap" }).instanceSnapshot!!
        assertEquals("web-1", snapshot.fromInstanceName)
        assertEquals("ubuntu_24_04", snapshot.fromBlueprintId)
        assertEquals(InstanceSnapshotState.Available, snapshot.state)
        assertEquals("blue", snapshot.tags?.single()?.value)
        // The fixture gives each test class its own service, so this listing sees only this
        // class's snapshot.
        assertEquals(listOf("web-1-snap"), client.getInstanceSnapshots(GetInstanceSnapshotsRequest {}).instanceSnapshots!!.map { it.name })

        client.deleteInstanceSnapshot(DeleteInstanceSnapshotRequest { instanceSnapshotName = "web-1-snap" })
        assertFailsWith<NotFoundException> { client.getInstanceSnapshot(GetInstanceSnapshotRequest { instanceSnapshotName = "web-1-snap" }) }
        // assertFailsWith returns the exception, so without this line runBlocking would return it
        // and the test method would not return Unit.
        Unit
    }
}
