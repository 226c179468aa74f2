/*
 * Carries a load balancer name for a delete call. It is built only by invoke, which makes a
 * Builder, applies the block and calls build on it.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the load balancer of the name given.
 */
public class DeleteLoadBalancerRequest private constructor(builder: Builder) {
    /**
     * Null when unset; this class does not require it.
     */
    public val loadBalancerName: String? = builder.loadBalancerName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLoadBalancerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var loadBalancerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLoadBalancerRequest = DeleteLoadBalancerRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
