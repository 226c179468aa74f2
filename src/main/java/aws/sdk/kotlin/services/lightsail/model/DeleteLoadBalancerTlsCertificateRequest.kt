/*
 * Names a TLS certificate and the load balancer it belongs to for a delete call. The caller's
 * block sets both on a Builder, and build reads them once into this read-only request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the TLS certificate of the name given from the load balancer given.
 */
public class DeleteLoadBalancerTlsCertificateRequest private constructor(builder: Builder) {
    /**
     * Either field may be null; no pairing between them is checked here.
     */
    public val certificateName: String? = builder.certificateName
    public val loadBalancerName: String? = builder.loadBalancerName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLoadBalancerTlsCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateName: String? = null
        public var loadBalancerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLoadBalancerTlsCertificateRequest = DeleteLoadBalancerTlsCertificateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
