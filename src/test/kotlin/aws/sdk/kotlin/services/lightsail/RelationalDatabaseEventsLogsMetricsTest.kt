package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseEventsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogEventsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogStreamsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.MetricStatistic
import aws.sdk.kotlin.services.lightsail.model.MetricUnit
import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseMetricName
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** Job 13: relational database events, logs and metrics. */
class RelationalDatabaseEventsLogsMetricsTest : StandInFixture() {
    @Test
    fun `events, log events and metric data cover the span asked`() = runBlocking {
        val db = "reports"
        client.createRelationalDatabaseFromSnapshot(CreateRelationalDatabaseFromSnapshotRequest {
            relationalDatabaseName = db
            relationalDatabaseSnapshotName = "seed"
        })
        // 30 events for 30 minutes: one per minute.
        val events = client.getRelationalDatabaseEvents(GetRelationalDatabaseEventsRequest { relationalDatabaseName = db; durationInMinutes = 30 })
        assertEquals(30, events.relationalDatabaseEvents!!.size)
        assertTrue(events.relationalDatabaseEvents!!.all { it.resource == db && it.message!!.isNotEmpty() })

        // The first stream is used, and its name is then expected inside every log message.
        val stream = client.getRelationalDatabaseLogStreams(GetRelationalDatabaseLogStreamsRequest { relationalDatabaseName = db }).logStreams!!.first()
        // Dropping the sub-second part of now makes start and end whole seconds.
        val end = Instant.fromEpochSeconds(Instant.now().epochSeconds)
        val start = Instant.fromEpochSeconds(end.epochSeconds - 600)
        val logs = client.getRelationalDatabaseLogEvents(GetRelationalDatabaseLogEventsRequest {
            relationalDatabaseName = db
            logStreamName = stream
            startTime = start
            endTime = end
        }).resourceLogEvents!!
        // 600 seconds yields 10 events, one per minute, each in [start, end).
        assertEquals(10, logs.size)
        assertTrue(logs.all { it.createdAt!! >= start && it.createdAt!! < end && it.message!!.contains(stream) })

        val metric = client.getRelationalDatabaseMetricData(GetRelationalDatabaseMetricDataRequest {
            relationalDatabaseName = db
            metricName = RelationalDatabaseMetricName.CpuUtilization
            period = 300
            startTime = Instant.fromEpochSeconds(end.epochSeconds - 3600)
            endTime = end
            statistics = listOf(MetricStatistic.Average, MetricStatistic.Maximum)
            unit = MetricUnit.Percent
        })
        assertEquals(RelationalDatabaseMetricName.CpuUtilization, metric.metricName)
        // 3600 / 300 gives 12 points.
        assertEquals(12, metric.metricData!!.size)
        // Both statistics were asked, so each point must carry them, and its maximum must not be
        // below its average.
        assertTrue(metric.metricData!!.all { it.timestamp!! < end && it.unit == MetricUnit.Percent && it.maximum!! >= it.average!! })
    }
}
