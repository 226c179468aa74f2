package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyRequest
import aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse
import aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest
import aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesRequest
import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesResponse
import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsRequest
import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsResponse
import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysRequest
import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysResponse
import aws.sdk.kotlin.services.lightsail.model.GetBucketsRequest
import aws.sdk.kotlin.services.lightsail.model.GetBucketsResponse
import aws.sdk.kotlin.services.lightsail.model.GetBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateRequest
import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.GetRegionsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRegionsResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketRequest
import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketResponse
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.http.SdkHttpClient

/**
 * A client of the Lightsail service: one method an operation. Build it with
 * `LightsailClient { region = "us-east-1"; endpointUrl = "http://127.0.0.1:8080" }`.
 * A failed call throws the typed exception of the service's error code, or a
 * [aws.sdk.kotlin.services.lightsail.model.LightsailException].
 */
public interface LightsailClient : AutoCloseable {
    public val config: Config

    /** Creates a bucket with the bundle given. */
    public suspend fun createBucket(input: CreateBucketRequest): CreateBucketResponse

    /** Creates an access key for a bucket and returns it with its secret. */
    public suspend fun createBucketAccessKey(input: CreateBucketAccessKeyRequest): CreateBucketAccessKeyResponse

    /** Creates a key pair and returns it with its keys. */
    public suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse

    /** Deletes a bucket. */
    public suspend fun deleteBucket(input: DeleteBucketRequest): DeleteBucketResponse

    /** Deletes an access key of a bucket. */
    public suspend fun deleteBucketAccessKey(input: DeleteBucketAccessKeyRequest): DeleteBucketAccessKeyResponse

    /** Deletes a key pair. */
    public suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse

    /** Deletes the known host key or certificate of an instance. */
    public suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse

    /** Returns the default key pair of the region. */
    public suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse

    /** Lists the names of the resources in use. */
    public suspend fun getActiveNames(input: GetActiveNamesRequest): GetActiveNamesResponse

    /** Lists the blueprints that instances can be made from. */
    public suspend fun getBlueprints(input: GetBlueprintsRequest): GetBlueprintsResponse

    /** Lists the access keys of a bucket. */
    public suspend fun getBucketAccessKeys(input: GetBucketAccessKeysRequest): GetBucketAccessKeysResponse

    /** Lists the buckets, or the one named. */
    public suspend fun getBuckets(input: GetBucketsRequest): GetBucketsResponse

    /** Lists the bundles that instances can be made with. */
    public suspend fun getBundles(input: GetBundlesRequest): GetBundlesResponse

    /** Estimates the cost of a resource over a time span. */
    public suspend fun getCostEstimate(input: GetCostEstimateRequest): GetCostEstimateResponse

    /** Lists the key pairs. */
    public suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse

    /** Lists the regions and their availability zones. */
    public suspend fun getRegions(input: GetRegionsRequest): GetRegionsResponse

    /** Imports a public key as a key pair. */
    public suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse

    /** Allows or denies a resource access to a bucket. */
    public suspend fun setResourceAccessForBucket(input: SetResourceAccessForBucketRequest): SetResourceAccessForBucketResponse

    /** Updates the access rules, CORS rules, versioning and other settings of a bucket. */
    public suspend fun updateBucket(input: UpdateBucketRequest): UpdateBucketResponse

    /** Moves a bucket to another bundle. */
    public suspend fun updateBucketBundle(input: UpdateBucketBundleRequest): UpdateBucketBundleResponse

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): LightsailClient = DefaultLightsailClient(Config.Builder().apply(block).build())
    }

    /**
     * The region, the endpoint URL (when unset, the region's endpoint is used) and the HTTP client.
     */
    public class Config private constructor(builder: Builder) {
        public val region: String? = builder.region
        public val endpointUrl: String? = builder.endpointUrl
        public val httpClient: SdkHttpClient = builder.httpClient ?: SdkHttpClient()

        @SdkDsl
        public class Builder {
            public var region: String? = null
            public var endpointUrl: String? = null
            public var httpClient: SdkHttpClient? = null

            public fun build(): Config = Config(this)
        }
    }
}
