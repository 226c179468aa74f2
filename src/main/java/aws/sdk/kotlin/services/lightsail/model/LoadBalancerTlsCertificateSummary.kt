/*
 * Pairs a load balancer TLS certificate name with an attachment flag in a read-only object filled
 * from a Builder by the companion's invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names a TLS certificate of a load balancer and whether it is attached.
 */
public class LoadBalancerTlsCertificateSummary private constructor(builder: Builder) {
    /**
     * Nullable, so an unset flag reads as null rather than false, and testing with == true treats
     * null as not attached.
     */
    public val isAttached: Boolean? = builder.isAttached
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LoadBalancerTlsCertificateSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isAttached: Boolean? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LoadBalancerTlsCertificateSummary = LoadBalancerTlsCertificateSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
