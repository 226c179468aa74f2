package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.CreateCertificateRequest
import aws.sdk.kotlin.services.lightsail.model.CreateCertificateResponse
import aws.sdk.kotlin.services.lightsail.model.CreateDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateResponse
import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.GetCertificatesRequest
import aws.sdk.kotlin.services.lightsail.model.GetCertificatesResponse
import aws.sdk.kotlin.services.lightsail.model.GetDistributionBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetDistributionBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.GetDistributionsRequest
import aws.sdk.kotlin.services.lightsail.model.GetDistributionsResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeResponse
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

    /** Attaches a certificate to a distribution. */
    public suspend fun attachCertificateToDistribution(input: AttachCertificateToDistributionRequest): AttachCertificateToDistributionResponse

    /** Creates an SSL/TLS certificate for a domain. */
    public suspend fun createCertificate(input: CreateCertificateRequest): CreateCertificateResponse

    /** Creates a content delivery network distribution. */
    public suspend fun createDistribution(input: CreateDistributionRequest): CreateDistributionResponse

    /** Creates a key pair and returns it with its keys. */
    public suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse

    /** Creates a load balancer. */
    public suspend fun createLoadBalancer(input: CreateLoadBalancerRequest): CreateLoadBalancerResponse

    /** Deletes a distribution. */
    public suspend fun deleteDistribution(input: DeleteDistributionRequest): DeleteDistributionResponse

    /** Deletes a key pair. */
    public suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse

    /** Deletes the known host key or certificate of an instance. */
    public suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse

    /** Deletes a load balancer. */
    public suspend fun deleteLoadBalancer(input: DeleteLoadBalancerRequest): DeleteLoadBalancerResponse

    /** Deletes a TLS certificate of a load balancer. */
    public suspend fun deleteLoadBalancerTlsCertificate(input: DeleteLoadBalancerTlsCertificateRequest): DeleteLoadBalancerTlsCertificateResponse

    /** Detaches the certificate of a distribution. */
    public suspend fun detachCertificateFromDistribution(input: DetachCertificateFromDistributionRequest): DetachCertificateFromDistributionResponse

    /** Returns the default key pair of the region. */
    public suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse

    /** Lists the certificates. */
    public suspend fun getCertificates(input: GetCertificatesRequest): GetCertificatesResponse

    /** Lists the bundles a distribution can be made with. */
    public suspend fun getDistributionBundles(input: GetDistributionBundlesRequest): GetDistributionBundlesResponse

    /** Lists the distributions. */
    public suspend fun getDistributions(input: GetDistributionsRequest): GetDistributionsResponse

    /** Lists the key pairs. */
    public suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse

    /** Returns a load balancer. */
    public suspend fun getLoadBalancer(input: GetLoadBalancerRequest): GetLoadBalancerResponse

    /** Returns the data points of a load balancer metric over a time span. */
    public suspend fun getLoadBalancerMetricData(input: GetLoadBalancerMetricDataRequest): GetLoadBalancerMetricDataResponse

    /** Lists the load balancers. */
    public suspend fun getLoadBalancers(input: GetLoadBalancersRequest): GetLoadBalancersResponse

    /** Imports a public key as a key pair. */
    public suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse

    /** Sets an attribute of a load balancer. */
    public suspend fun updateLoadBalancerAttribute(input: UpdateLoadBalancerAttributeRequest): UpdateLoadBalancerAttributeResponse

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
