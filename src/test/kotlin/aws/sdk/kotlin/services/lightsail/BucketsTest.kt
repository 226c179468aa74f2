/*
 * Exercises buckets through the fixture's client. Two buckets are created with different bundles;
 * one gets access and CORS rules, and the other a new bundle. An instance is granted access, and
 * an access key is made, listed and deleted. Finally a bucket is deleted, and deleting a missing
 * one fails with NotFoundException.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AccessType
import aws.sdk.kotlin.services.lightsail.model.BucketCorsRule
import aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyRequest
import aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketRequest
import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysRequest
import aws.sdk.kotlin.services.lightsail.model.GetBucketsRequest
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.ResourceBucketAccess
import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketRequest
import aws.sdk.kotlin.services.lightsail.model.StatusType
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/** Job 10: buckets and their access keys. */
class BucketsTest : StandInFixture() {
    /**
     * Fetches one bucket by name with CORS included. single() fails unless exactly one bucket
     * comes back.
     */
    private suspend fun bucket(name: String) = client.getBuckets(GetBucketsRequest { bucketName = name; includeCors = true }).buckets!!.single()

    @Test
    fun `buckets are made, listed, updated, shared and deleted, with their access keys`() = runBlocking {
        client.createBucket(CreateBucketRequest { bucketName = "photos"; bundleId = "small_1_0" })
        val made = client.createBucket(CreateBucketRequest { bucketName = "logs"; bundleId = "medium_1_0"; enableObjectVersioning = true })
        assertEquals("logs", made.bucket?.name)
        val listed = client.getBuckets(GetBucketsRequest {}).buckets!!
        // associate builds a name-to-bundle map, so the check ignores list order. The explicit
        // nullable types match the nullable model fields.
        assertEquals(mapOf<String?, String?>("photos" to "small_1_0", "logs" to "medium_1_0"), listed.associate { it.name to it.bundleId })

        client.updateBucket(UpdateBucketRequest {
            bucketName = "photos"
            // Public getObject with overrides disallowed is read back below through accessRules.
            accessRules { getObject = AccessType.Public; allowPublicOverrides = false }
            // One CORS rule with two methods, one origin and a 600 second cache age, all checked
            // after the update.
            cors { rules = listOf(BucketCorsRule { allowedMethods = listOf("GET", "HEAD"); allowedOrigins = listOf("https://example.org"); maxAgeSeconds = 600 }) }
        })
        val photos = bucket("photos")
        assertEquals(AccessType.Public, photos.accessRules?.getObject)
        assertEquals(false, photos.accessRules?.allowPublicOverrides)
        val rule = photos.cors?.rules?.single()
        assertEquals(listOf("GET", "HEAD"), rule?.allowedMethods)
        assertEquals(listOf("https://example.org"), rule?.allowedOrigins)
        assertEquals(600, rule?.maxAgeSeconds)

        // Only the bundle of logs changes, from medium_1_0 to large_1_0.
        client.updateBucketBundle(UpdateBucketBundleRequest { bucketName = "logs"; bundleId = "large_1_0" })
        assertEquals("large_1_0", bucket("logs").bundleId)

        client.standInInstance("web-1")
        client.setResourceAccessForBucket(SetResourceAccessForBucketRequest {
            bucketName = "photos"; resourceName = "web-1"; access = ResourceBucketAccess.Allow
        })
        // Exactly one resource must be listed as receiving access to photos.
        val receiving = bucket("photos").resourcesReceivingAccess!!.single()
        // resourceType is compared with the plain string Instance.
        assertEquals("web-1" to "Instance", receiving.name to receiving.resourceType)

        val key = client.createBucketAccessKey(CreateBucketAccessKeyRequest { bucketName = "photos" }).accessKey!!
        // The key returned at creation must carry a non-empty secret.
        assertTrue(key.secretAccessKey!!.isNotEmpty())
        val keys = client.getBucketAccessKeys(GetBucketAccessKeysRequest { bucketName = "photos" }).accessKeys!!
        // The listing must hold just the new key, with status Active.
        assertEquals(listOf(key.accessKeyId to StatusType.Active), keys.map { it.accessKeyId to it.status })
        client.deleteBucketAccessKey(DeleteBucketAccessKeyRequest { bucketName = "photos"; accessKeyId = key.accessKeyId })
        // After deletion the list must be present but empty.
        assertEquals(0, client.getBucketAccessKeys(GetBucketAccessKeysRequest { bucketName = "photos" }).accessKeys!!.size)

        client.deleteBucket(DeleteBucketRequest { bucketName = "logs" })
        assertEquals(listOf("photos"), client.getBuckets(GetBucketsRequest {}).buckets!!.map { it.name })
        // Deleting a bucket that never existed must raise NotFoundException.
        assertFailsWith<NotFoundException> { client.deleteBucket(DeleteBucketRequest { bucketName = "never-made" }) }
        // runBlocking returns its lambda's last value. Without this Unit the test would return the
        // NotFoundException from assertFailsWith instead of Unit.
        Unit
    }
}
