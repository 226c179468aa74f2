/*
 * Drives alarms and contact methods through the fixture's client. Two CPU alarms are put on one
 * instance and listed, then one is tested and the other deleted. Deleting an unknown alarm must
 * raise NotFoundException. Finally one email contact method is created and listed back.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AlarmState
import aws.sdk.kotlin.services.lightsail.model.ComparisonOperator
import aws.sdk.kotlin.services.lightsail.model.ContactProtocol
import aws.sdk.kotlin.services.lightsail.model.CreateContactMethodRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmRequest
import aws.sdk.kotlin.services.lightsail.model.GetAlarmsRequest
import aws.sdk.kotlin.services.lightsail.model.GetContactMethodsRequest
import aws.sdk.kotlin.services.lightsail.model.MetricName
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.PutAlarmRequest
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.model.TestAlarmRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** Job 16: alarms and contact methods. */
class AlarmsAndContactMethodsTest : StandInFixture() {
    @Test
    fun `alarms are put, listed, tested and deleted, and a contact method is listed`() = runBlocking {
        client.standInInstance("web-1")
        // Each pair is an alarm name and its threshold, and both alarms use the same metric and
        // operator on web-1.
        for ((name, limit) in listOf("cpu-high" to 80.0, "cpu-busy" to 50.5)) {
            val put = client.putAlarm(PutAlarmRequest {
                alarmName = name
                metricName = MetricName.CpuUtilization
                monitoredResourceName = "web-1"
                comparisonOperator = ComparisonOperator.GreaterThanOrEqualToThreshold
                threshold = limit
                evaluationPeriods = 2
            })
            // Each put must report exactly one operation, of type PutAlarm.
            assertEquals(OperationType.PutAlarm, put.operations?.single()?.operationType)
        }
        val alarms = client.getAlarms(GetAlarmsRequest {}).alarms!!
        // This compares a list, not a set, so listing must return the alarms in the order they
        // were put, with thresholds 80.0 and 50.5 intact.
        assertEquals(listOf("cpu-high" to 80.0, "cpu-busy" to 50.5), alarms.map { it.name to it.threshold })
        // Collapsing to a set checks that every alarm reports CpuUtilization.
        assertEquals(setOf(MetricName.CpuUtilization), alarms.map { it.metricName }.toSet())
        assertEquals(ResourceType.Instance, alarms.first().monitoredResourceInfo?.resourceType)

        val tested = client.testAlarm(TestAlarmRequest { alarmName = "cpu-high"; state = AlarmState.Alarm })
        assertEquals("cpu-high", tested.operations?.single()?.resourceName)
        // Filtering by alarmName must return just cpu-high, now in state Alarm.
        assertEquals(AlarmState.Alarm, client.getAlarms(GetAlarmsRequest { alarmName = "cpu-high" }).alarms?.single()?.state)

        client.deleteAlarm(DeleteAlarmRequest { alarmName = "cpu-busy" })
        // Only cpu-high remains after cpu-busy is deleted.
        assertEquals(listOf("cpu-high"), client.getAlarms(GetAlarmsRequest {}).alarms!!.map { it.name })
        // An alarm that was never put raises NotFoundException instead of the delete succeeding.
        assertFailsWith<NotFoundException> { client.deleteAlarm(DeleteAlarmRequest { alarmName = "never-made" }) }

        val created = client.createContactMethod(CreateContactMethodRequest { protocol = ContactProtocol.Email; contactEndpoint = "ops@example.com" })
        assertEquals(OperationType.CreateContactMethod, created.operations?.single()?.operationType)
        val method = client.getContactMethods(GetContactMethodsRequest {}).contactMethods!!.single()
        // Protocol and endpoint are compared as a pair against what was created.
        assertEquals(ContactProtocol.Email to "ops@example.com", method.protocol to method.contactEndpoint)
    }
}
