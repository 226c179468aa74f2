package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.DiskMap
import aws.sdk.kotlin.services.lightsail.model.GetInstanceMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceStateRequest
import aws.sdk.kotlin.services.lightsail.model.HttpTokens
import aws.sdk.kotlin.services.lightsail.model.InstanceMetadataState
import aws.sdk.kotlin.services.lightsail.model.InstanceMetricName
import aws.sdk.kotlin.services.lightsail.model.IpAddressType
import aws.sdk.kotlin.services.lightsail.model.MetricStatistic
import aws.sdk.kotlin.services.lightsail.model.MetricUnit
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.RebootInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionRequest
import aws.sdk.kotlin.services.lightsail.model.StartInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsRequest
import aws.sdk.kotlin.services.lightsail.serde.serializeCreateInstancesFromSnapshotOperationBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** The record of [type] on instance [name], as each change answers. */
internal fun assertRecord(name: String, type: OperationType, operations: List<Operation>?) {
    // A null list throws here, and an empty or multi-record list makes single() throw, so each of
    // these cases fails the test before any field is compared.
    val record = operations!!.single()
    assertEquals(name, record.resourceName)
    assertEquals(type, record.operationType)
}

/** Job 3: instances. */
class InstancesTest : StandInFixture() {
    @Test
    fun `instances are created, read, changed, measured and deleted`() = runBlocking {
        val created = client.createInstances(CreateInstancesRequest {
            instanceNames = listOf("web-1", "web-2")
            availabilityZone = "us-east-1a"
            blueprintId = "debian_12"
            bundleId = "nano_3_0"
            ipAddressType = IpAddressType.Dualstack
            tags = listOf(Tag { key = "team"; value = "blue" })
        })
        // One record per requested name, in request order.
        assertEquals(listOf("web-1", "web-2"), created.operations!!.map { it.resourceName })
        for (name in listOf("web-1", "web-2")) {
            val instance = client.getInstance(GetInstanceRequest { instanceName = name }).instance!!
            // Comparing a list shows all three fields in one failure message.
            assertEquals(listOf(name, "debian_12", "nano_3_0"), listOf(instance.name, instance.blueprintId, instance.bundleId))
            assertEquals(IpAddressType.Dualstack, instance.ipAddressType)
            assertEquals("blue", instance.tags?.single()?.value)
        }
        // The state is compared by its name as text; a freshly created instance is expected to be
        // running before any start call.
        assertEquals("running", client.getInstanceState(GetInstanceStateRequest { instanceName = "web-1" }).state?.name)

        assertRecord("web-1", OperationType.StartInstance, client.startInstance(StartInstanceRequest { instanceName = "web-1" }).operations)
        assertRecord("web-1", OperationType.RebootInstance, client.rebootInstance(RebootInstanceRequest { instanceName = "web-1" }).operations)
        // This call takes resourceName rather than instanceName.
        assertRecord("web-2", OperationType.StartGuiSession, client.startGuiSession(StartGuiSessionRequest { resourceName = "web-2" }).operations)
        val update = client.updateInstanceMetadataOptions(UpdateInstanceMetadataOptionsRequest { instanceName = "web-2"; httpTokens = HttpTokens.Required })
        // This answer carries a single operation rather than a list, so it is wrapped. A null
        // operation gives an empty list, and assertRecord then fails.
        assertRecord("web-2", OperationType.UpdateInstanceMetadataOptions, listOfNotNull(update.operation))
        val options = client.getInstance(GetInstanceRequest { instanceName = "web-2" }).instance?.metadataOptions
        // The option is expected to be Applied already on the next read.
        assertEquals(listOf(HttpTokens.Required, InstanceMetadataState.Applied), listOf(options?.httpTokens, options?.state))

        val metrics = client.getInstanceMetricData(GetInstanceMetricDataRequest {
            instanceName = "web-1"
            metricName = InstanceMetricName.CpuUtilization
            startTime = Instant.fromEpochSeconds(1_700_000_000)
            // One hour after startTime: 3600 seconds.
            endTime = Instant.fromEpochSeconds(1_700_003_600)
            period = 300
            statistics = listOf(MetricStatistic.Average)
            unit = MetricUnit.Percent
        })
        assertEquals(InstanceMetricName.CpuUtilization, metrics.metricName)
        // 3600 / 300 gives 12 points, stamped start + 0, 300, … 3300 (1_700_003_300). A point at
        // endTime itself is not expected.
        assertEquals((0L until 12L).map { Instant.fromEpochSeconds(1_700_000_000 + 300 * it) }, metrics.metricData!!.map { it.timestamp })
        assertEquals(setOf(MetricUnit.Percent), metrics.metricData!!.map { it.unit }.toSet())

        val copies = client.createInstancesFromSnapshot(CreateInstancesFromSnapshotRequest {
            instanceNames = listOf("web-3")
            instanceSnapshotName = "web-1-snapshot"
            availabilityZone = "us-east-1b"
            bundleId = "small_3_0"
        })
        assertRecord("web-3", OperationType.CreateInstancesFromSnapshot, copies.operations)
        // The copy takes the bundle given in this request.
        assertEquals("small_3_0", client.getInstance(GetInstanceRequest { instanceName = "web-3" }).instance?.bundleId)

        assertRecord("web-2", OperationType.DeleteInstance, client.deleteInstance(DeleteInstanceRequest { instanceName = "web-2" }).operations)
        // A deleted instance and one that never existed (next line) must both fail the same way.
        assertFailsWith<NotFoundException> { client.getInstance(GetInstanceRequest { instanceName = "web-2" }) }
        assertFailsWith<NotFoundException> { client.getInstance(GetInstanceRequest { instanceName = "never-made" }) }
        Unit
    }

    @Test
    fun `attached disks are sent as a map of disk mapping lists`() {
        val request = CreateInstancesFromSnapshotRequest {
            attachedDiskMapping = mapOf("disk-1" to listOf(DiskMap { originalDiskPath = "/dev/xvdf"; newDiskName = "disk-2" }), "disk-3" to emptyList())
        }
        // The entry with an empty list must still appear as [], and keys keep mapOf's insertion
        // order. Unset request fields are absent from the body, so it holds only
        // attachedDiskMapping.
        assertEquals("""{"attachedDiskMapping":{"disk-1":[{"originalDiskPath":"/dev/xvdf","newDiskName":"disk-2"}],"disk-3":[]}}""",
            serializeCreateInstancesFromSnapshotOperationBody(ExecutionContext(), request).decodeToString())
    }
}
