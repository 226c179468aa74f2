package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersRequest
import aws.sdk.kotlin.services.lightsail.model.InvalidInputException
import aws.sdk.kotlin.services.lightsail.model.LoadBalancerAttributeName
import aws.sdk.kotlin.services.lightsail.model.LoadBalancerMetricName
import aws.sdk.kotlin.services.lightsail.model.LoadBalancerState
import aws.sdk.kotlin.services.lightsail.model.MetricStatistic
import aws.sdk.kotlin.services.lightsail.model.MetricUnit
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeRequest
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/** Job 14: load balancers. */
class LoadBalancersTest : StandInFixture() {
    @Test
    fun `load balancers are created, listed, changed, measured and deleted`() = runBlocking {
        // Only lb-a gets a certificate, which is checked at creation and again after its removal.
        client.createLoadBalancer(CreateLoadBalancerRequest { loadBalancerName = "lb-a"; instancePort = 80; certificateName = "cert-a"; certificateDomainName = "a.example.com" })
        client.createLoadBalancer(CreateLoadBalancerRequest { loadBalancerName = "lb-b"; instancePort = 8080 })
        // Reusing a name fails with InvalidInputException even with a different port. The listing
        // after it still shows lb-b on 8080, so the failed call changed nothing.
        assertFailsWith<InvalidInputException> { client.createLoadBalancer(CreateLoadBalancerRequest { loadBalancerName = "lb-b"; instancePort = 80 }) }
        val listed = client.getLoadBalancers(GetLoadBalancersRequest {}).loadBalancers!!
        // The explicit nullable type arguments let this map equal the one built from the nullable
        // name and port fields.
        assertEquals(mapOf<String?, Int?>("lb-a" to 80, "lb-b" to 8080), listed.associate { it.name to it.instancePort })
        assertTrue(listed.all { it.state == LoadBalancerState.Active })

        client.updateLoadBalancerAttribute(UpdateLoadBalancerAttributeRequest {
            loadBalancerName = "lb-a"; attributeName = LoadBalancerAttributeName.SessionStickinessEnabled; attributeValue = "true"
        })
        val lbA = client.getLoadBalancer(GetLoadBalancerRequest { loadBalancerName = "lb-a" }).loadBalancer!!
        // The attribute is read back under the enum's name as a map key, and its value stays the
        // text "true".
        assertEquals("true", lbA.configurationOptions?.get("SessionStickinessEnabled"))
        assertEquals(listOf("cert-a"), lbA.tlsCertificateSummaries?.map { it.name })

        val start = Instant.fromEpochSeconds(1_700_000_000)
        // 300 seconds after start.
        val end = Instant.fromEpochSeconds(1_700_000_300)
        val metrics = client.getLoadBalancerMetricData(GetLoadBalancerMetricDataRequest {
            loadBalancerName = "lb-a"; metricName = LoadBalancerMetricName.RequestCount; period = 60
            startTime = start; endTime = end; statistics = listOf(MetricStatistic.Sum); unit = MetricUnit.Count
        })
        assertEquals(LoadBalancerMetricName.RequestCount, metrics.metricName)
        val points = metrics.metricData!!
        // 300 / 60 gives 5 points.
        assertEquals(5, points.size)
        // Each point must lie in [start, end) and carry the asked Sum statistic.
        assertTrue(points.all { it.timestamp!! >= start && it.timestamp!! < end && it.unit == MetricUnit.Count && it.sum != null })

        client.deleteLoadBalancerTlsCertificate(DeleteLoadBalancerTlsCertificateRequest { loadBalancerName = "lb-a"; certificateName = "cert-a" })
        // After the only certificate is removed, the summaries must be an empty list. A null list
        // gives a null size and fails here.
        assertEquals(0, client.getLoadBalancer(GetLoadBalancerRequest { loadBalancerName = "lb-a" }).loadBalancer!!.tlsCertificateSummaries?.size)
        client.deleteLoadBalancer(DeleteLoadBalancerRequest { loadBalancerName = "lb-b" })
        assertEquals(listOf("lb-a"), client.getLoadBalancers(GetLoadBalancersRequest {}).loadBalancers!!.map { it.name })
        // Deleting an unknown name fails rather than doing nothing.
        assertFailsWith<NotFoundException> { client.deleteLoadBalancer(DeleteLoadBalancerRequest { loadBalancerName = "never-made" }) }
        Unit
    }
}
