/*
 * Holds a load balancer's description, including its port, health check path, IP address type,
 * state, TLS certificate summaries and tags, as read-only nullable fields. The companion's invoke
 * runs a block on a fresh Builder, and build copies each field into its val in one step.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a load balancer.
 */
public class LoadBalancer private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Keys and values are plain strings, and nothing here ties the keys to a fixed set.
     */
    public val configurationOptions: Map<String, String>? = builder.configurationOptions
    public val createdAt: Instant? = builder.createdAt
    public val healthCheckPath: String? = builder.healthCheckPath
    public val instancePort: Int? = builder.instancePort
    /**
     * Any value other than Dualstack is an IpAddressType.SdkUnknown, so a when over this field has
     * to cover that case as well.
     */
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    /**
     * A when over this field is exhaustive only if it covers both Active and
     * LoadBalancerState.SdkUnknown.
     */
    public val state: LoadBalancerState? = builder.state
    public val tags: List<Tag>? = builder.tags
    public val tlsCertificateSummaries: List<LoadBalancerTlsCertificateSummary>? = builder.tlsCertificateSummaries
    public val tlsPolicyName: String? = builder.tlsPolicyName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LoadBalancer = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var configurationOptions: Map<String, String>? = null
        public var createdAt: Instant? = null
        public var healthCheckPath: String? = null
        public var instancePort: Int? = null
        public var ipAddressType: IpAddressType? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var state: LoadBalancerState? = null
        public var tags: List<Tag>? = null
        public var tlsCertificateSummaries: List<LoadBalancerTlsCertificateSummary>? = null
        public var tlsPolicyName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LoadBalancer = LoadBalancer(this)

        internal fun correctErrors(): Builder = this
    }
}
