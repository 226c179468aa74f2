/*
 * Checks that the catalog calls (regions with their zones, blueprints and bundles) return fixed
 * lists in a fixed order, then ties creation to lookup: a bucket made here must appear among the
 * active names and get a cost estimate. The order of steps matters, because the estimate names the
 * bucket, so createBucket has to run before getCostEstimate.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest
import aws.sdk.kotlin.services.lightsail.model.Currency
import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesRequest
import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsRequest
import aws.sdk.kotlin.services.lightsail.model.GetBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateRequest
import aws.sdk.kotlin.services.lightsail.model.GetRegionsRequest
import aws.sdk.kotlin.services.lightsail.model.PricingUnit
import aws.sdk.kotlin.services.lightsail.model.RegionName
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** Job 18: regions, blueprints, bundles, names and cost. */
class CatalogAndCostTest : StandInFixture() {
    @Test
    fun `the catalog, the names in use and a cost estimate come back`() = runBlocking {
        // The flag asks for availability zones, which the check on the first region two lines down
        // needs; the !! makes a missing regions list fail the test at once.
        val regions = client.getRegions(GetRegionsRequest { includeAvailabilityZones = true }).regions!!
        assertEquals(listOf(RegionName.UsEast1, RegionName.EuWest2, RegionName.ApSoutheast2), regions.map { it.name })
        assertEquals(listOf("us-east-1a", "us-east-1b"), regions.first().availabilityZones!!.map { it.zoneName })

        val blueprints = client.getBlueprints(GetBlueprintsRequest {}).blueprints!!
        assertEquals(listOf("debian_12", "ubuntu_24_04", "wordpress"), blueprints.map { it.blueprintId })
        val bundles = client.getBundles(GetBundlesRequest {}).bundles!!
        // Prices are compared as Float pairs, so each must match its literal exactly, and the list
        // order is part of the check.
        assertEquals(listOf("nano_3_0" to 5.0f, "small_3_0" to 12.0f, "large_3_0" to 44.0f), bundles.map { it.bundleId to it.price })

        client.createBucket(CreateBucketRequest { bucketName = "media"; bundleId = "small_1_0" })
        assertTrue("media" in client.getActiveNames(GetActiveNamesRequest {}).activeNames!!)

        val start = Instant.fromEpochSeconds(1_700_000_000)
        // 73 * 3600 = 262800 seconds, so the window is exactly 73 hours, which the estimate's unit
        // must echo below.
        val end = Instant.fromEpochSeconds(1_700_000_000 + 73 * 3600)
        val estimate = client.getCostEstimate(GetCostEstimateRequest { resourceName = "media"; startTime = start; endTime = end })
            .resourcesBudgetEstimate!!.single()
        assertEquals(Triple("media", start, end), Triple(estimate.resourceName, estimate.startTime, estimate.endTime))
        assertEquals(ResourceType.Bucket, estimate.resourceType)
        val byTime = estimate.costEstimates!!.single().resultsByTime!!.single()
        // Traced: 73 of 730 hours is 0.1 of a month, and 0.1 × 2.5 = 0.25; the 1e-9 tolerance
        // absorbs floating-point rounding in the hourly rate.
        assertEquals(0.25, byTime.usageCost!!, 1e-9) // 2.5 a month of 730 hours, for 73 hours
        assertEquals(Triple(Currency.Usd, PricingUnit.Hrs, 73.0), Triple(byTime.currency, byTime.pricingUnit, byTime.unit))
        assertEquals(start to end, byTime.timePeriod?.start to byTime.timePeriod?.end)
    }
}
