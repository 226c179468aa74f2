package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateCloudFormationStackRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRecordSourceType
import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetExportSnapshotRecordsRequest
import aws.sdk.kotlin.services.lightsail.model.InstanceEntry
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationStatus
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.PortInfoSourceType
import aws.sdk.kotlin.services.lightsail.model.RecordState
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** Job 19: snapshot export and stacks. */
class SnapshotExportAndStacksTest : StandInFixture() {
    /** Sends [op] to the stand-in directly (no job has a client method for it) and returns the answer. */
    private fun standIn(op: String, body: String): String =
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(client.config.endpointUrl!!)).header("X-Amz-Target", "Lightsail_20161128.$op")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body()

    @Test
    fun `an exported snapshot is listed as a record, and a stack is made from it`() = runBlocking {
        // Unlike standInInstance, no availability zone is given here.
        client.createInstances(CreateInstancesRequest { instanceNames = listOf("web-1"); blueprintId = "ubuntu_22_04"; bundleId = "micro_3_0" })
        client.createInstanceSnapshot(CreateInstanceSnapshotRequest { instanceSnapshotName = "web-1-snap"; instanceName = "web-1" })
        val exported = client.exportSnapshot(ExportSnapshotRequest { sourceSnapshotName = "web-1-snap" })
        assertEquals(OperationType.ExportSnapshot, exported.operations?.single()?.operationType)
        // Exporting an unknown snapshot must fail rather than create a record.
        assertFailsWith<NotFoundException> { client.exportSnapshot(ExportSnapshotRequest { sourceSnapshotName = "never-made" }) }

        // single() holds because only one export is made in this class.
        val record = client.getExportSnapshotRecords(GetExportSnapshotRecordsRequest {}).exportSnapshotRecords!!.single()
        assertEquals(RecordState.Succeeded, record.state)
        assertEquals(ResourceType.ExportSnapshotRecord, record.resourceType)
        val source = record.sourceInfo!!
        // The record's source is the snapshot, and its fromResourceName is the instance that
        // snapshot came from.
        assertEquals(listOf("web-1-snap", "web-1"), listOf(source.name, source.fromResourceName))
        assertEquals(ExportSnapshotRecordSourceType.InstanceSnapshot, source.resourceType)
        assertNotNull(source.createdAt)

        val stack = client.createCloudFormationStack(CreateCloudFormationStackRequest {
            instances = listOf(InstanceEntry {
                // The stack is sourced from the export record's name, not the snapshot's.
                sourceName = record.name
                instanceType = "micro_3_0"
                portInfoSource = PortInfoSourceType.Default
                availabilityZone = "us-east-1a"
            })
        })
        val op = stack.operations!!.single()
        // Type, resource type and status are compared together, so one failure shows all three.
        assertEquals(listOf(OperationType.CreateCloudFormationStack, ResourceType.CloudFormationStackRecord, OperationStatus.Succeeded),
            listOf(op.operationType, op.resourceType, op.status))
        // The stand-in found the record by the entry's sourceName, so the entry reached it.
        assertTrue(record.arn!! in standIn("GetCloudFormationStackRecords", "{}"))
    }
}
