package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.InstanceSnapshotState
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.Tag
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** An instance in the stand-in, made by a plain request: CreateInstances is another job's. */
internal fun LightsailClient.standInInstance(name: String) {
    val body = """{"instanceNames":["$name"],"availabilityZone":"us-east-1a","blueprintId":"ubuntu_24_04","bundleId":"nano_3_0"}"""
    val request = HttpRequest.newBuilder(URI.create("${config.endpointUrl}/")).header("X-Amz-Target", "Lightsail_20161128.CreateInstances")
        .POST(HttpRequest.BodyPublishers.ofString(body)).build()
    check(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding()).statusCode() == 200)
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
        assertEquals(OperationType.CreateInstanceSnapshot, made.operations!!.single().operationType)
        assertFailsWith<NotFoundException> {
            client.createInstanceSnapshot(CreateInstanceSnapshotRequest { instanceName = "no-such"; instanceSnapshotName = "x" })
        }

        val snapshot = client.getInstanceSnapshot(GetInstanceSnapshotRequest { instanceSnapshotName = "web-1-snap" }).instanceSnapshot!!
        assertEquals("web-1", snapshot.fromInstanceName)
        assertEquals("ubuntu_24_04", snapshot.fromBlueprintId)
        assertEquals(InstanceSnapshotState.Available, snapshot.state)
        assertEquals("blue", snapshot.tags?.single()?.value)
        assertEquals(listOf("web-1-snap"), client.getInstanceSnapshots(GetInstanceSnapshotsRequest {}).instanceSnapshots!!.map { it.name })

        client.deleteInstanceSnapshot(DeleteInstanceSnapshotRequest { instanceSnapshotName = "web-1-snap" })
        assertFailsWith<NotFoundException> { client.getInstanceSnapshot(GetInstanceSnapshotRequest { instanceSnapshotName = "web-1-snap" }) }
        Unit
    }
}
