/*
 * Defines a model that carries no fields. Its Builder has nothing to set, so invoke with any block
 * yields an empty object.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The domain validation option of a load balancer TLS certificate's renewal.
 */
public class LoadBalancerTlsCertificateDomainValidationOption private constructor(builder: Builder) {
    public companion object {
        /**
         * Each call returns a new instance, and because equals is not overridden, two such
         * instances are never ==.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LoadBalancerTlsCertificateDomainValidationOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LoadBalancerTlsCertificateDomainValidationOption = LoadBalancerTlsCertificateDomainValidationOption(this)

        internal fun correctErrors(): Builder = this
    }
}
