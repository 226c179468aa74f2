/*
 * Covers distributions and certificates in one ordered test. Two distributions are made with
 * identical origin and cache settings, and the first is read back field by field. A certificate is
 * then created, attached to dist-a and detached again, and finally dist-b is deleted. The bundle
 * id is whatever getDistributionBundles lists first, so the test does not depend on any particular
 * bundle name.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.BehaviorEnum
import aws.sdk.kotlin.services.lightsail.model.CacheBehavior
import aws.sdk.kotlin.services.lightsail.model.CacheBehaviorPerPath
import aws.sdk.kotlin.services.lightsail.model.CacheSettings
import aws.sdk.kotlin.services.lightsail.model.CookieObject
import aws.sdk.kotlin.services.lightsail.model.CreateCertificateRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.ForwardValues
import aws.sdk.kotlin.services.lightsail.model.GetCertificatesRequest
import aws.sdk.kotlin.services.lightsail.model.GetDistributionBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetDistributionsRequest
import aws.sdk.kotlin.services.lightsail.model.HeaderEnum
import aws.sdk.kotlin.services.lightsail.model.HeaderObject
import aws.sdk.kotlin.services.lightsail.model.InputOrigin
import aws.sdk.kotlin.services.lightsail.model.QueryStringObject
import aws.sdk.kotlin.services.lightsail.model.RegionName
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/** Job 15: distributions and certificates. */
class DistributionsTest : StandInFixture() {
    @Test
    fun `distributions are created with cache settings, get a certificate attached and detached, and are deleted`() = runBlocking {
        val bundle = client.getDistributionBundles(GetDistributionBundlesRequest {}).bundles!!.first().bundleId
        // Both distributions get the same settings and differ only by name, so the checks on the
        // first one stand for both.
        for (n in listOf("dist-a", "dist-b")) client.createDistribution(CreateDistributionRequest {
            distributionName = n; bundleId = bundle
            origin = InputOrigin { name = "lb-a"; regionName = RegionName.UsEast1 }
            defaultCacheBehavior = CacheBehavior { behavior = BehaviorEnum.Cache }
            cacheBehaviors = listOf(CacheBehaviorPerPath { path = "/api/*"; behavior = BehaviorEnum.DontCache })
            cacheBehaviorSettings = CacheSettings {
                defaultTtl = 86400
                forwardedHeaders = HeaderObject { option = ForwardValues.AllowList; headersAllowList = listOf(HeaderEnum.Host) }
                forwardedCookies = CookieObject { option = ForwardValues.None }
                forwardedQueryStrings = QueryStringObject { option = false }
            }
        })
        val listed = client.getDistributions(GetDistributionsRequest {}).distributions!!
        assertEquals(listOf("dist-a", "dist-b"), listed.map { it.name })
        val a = listed.first()
        // 86400L must be a Long: list equality calls equals on each element, and a boxed Long
        // never equals a boxed Int. This holds only because defaultTtl is typed Long, so the Int
        // literal in the request became a Long.
        assertEquals(listOf(86400L, "lb-a", BehaviorEnum.Cache), listOf(a.cacheBehaviorSettings?.defaultTtl, a.origin?.name, a.defaultCacheBehavior?.behavior))
        assertEquals(listOf(HeaderEnum.Host), a.cacheBehaviorSettings?.forwardedHeaders?.headersAllowList)
        assertEquals(ForwardValues.None, a.cacheBehaviorSettings?.forwardedCookies?.option)
        assertEquals("/api/*" to BehaviorEnum.DontCache, a.cacheBehaviors?.single()?.let { it.path to it.behavior })

        val made = client.createCertificate(CreateCertificateRequest { certificateName = "cert-1"; domainName = "www.example.com" })
        assertEquals("cert-1", made.certificate?.certificateName)
        val cert = client.getCertificates(GetCertificatesRequest {}).certificates!!.single()
        assertEquals("cert-1" to "www.example.com", cert.certificateName to cert.domainName)

        // One filtered request is reused for both reads, and naming dist-a must narrow the list to
        // exactly one distribution.
        val getA = GetDistributionsRequest { distributionName = "dist-a" }
        client.attachCertificateToDistribution(AttachCertificateToDistributionRequest { distributionName = "dist-a"; certificateName = "cert-1" })
        assertEquals("cert-1", client.getDistributions(getA).distributions!!.single().certificateName)
        client.detachCertificateFromDistribution(DetachCertificateFromDistributionRequest { distributionName = "dist-a" })
        // Detaching takes only the distribution name and must leave certificateName null.
        assertNull(client.getDistributions(getA).distributions!!.single().certificateName)

        client.deleteDistribution(DeleteDistributionRequest { distributionName = "dist-b" })
        // Deleting dist-b keeps dist-a, and the result is compared as a list, so both order and
        // count matter.
        assertEquals(listOf("dist-a"), client.getDistributions(GetDistributionsRequest {}).distributions!!.map { it.name })
    }
}
