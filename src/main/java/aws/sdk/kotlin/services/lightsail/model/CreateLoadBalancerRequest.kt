/*
 * Collects the settings of a new load balancer: its name, the instance port it forwards to, the
 * health-check path, IP address type, TLS policy and tags. It also holds an optional certificate
 * given by name, domain and alternative names. invoke applies the caller's block to a new Builder,
 * and build copies every property into the read-only request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a load balancer that sends traffic to the instance port given.
 */
public class CreateLoadBalancerRequest private constructor(builder: Builder) {
    /**
     * The certificate fields are separate nullable values; nothing here requires them to be set
     * together.
     */
    public val certificateAlternativeNames: List<String>? = builder.certificateAlternativeNames
    public val certificateDomainName: String? = builder.certificateDomainName
    public val certificateName: String? = builder.certificateName
    public val healthCheckPath: String? = builder.healthCheckPath
    /**
     * An Int?, so an unset port is null rather than zero; no range check is made here.
     */
    public val instancePort: Int? = builder.instancePort
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    public val loadBalancerName: String? = builder.loadBalancerName
    public val tags: List<Tag>? = builder.tags
    public val tlsPolicyName: String? = builder.tlsPolicyName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLoadBalancerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateAlternativeNames: List<String>? = null
        public var certificateDomainName: String? = null
        public var certificateName: String? = null
        public var healthCheckPath: String? = null
        public var instancePort: Int? = null
        public var ipAddressType: IpAddressType? = null
        public var loadBalancerName: String? = null
        public var tags: List<Tag>? = null
        public var tlsPolicyName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateLoadBalancerRequest = CreateLoadBalancerRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
