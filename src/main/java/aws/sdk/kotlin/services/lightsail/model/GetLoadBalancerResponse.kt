/*
 * Holds one optional LoadBalancer. Invoke applies the caller's block to a fresh Builder, and build
 * hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The load balancer asked for.
 */
public class GetLoadBalancerResponse private constructor(builder: Builder) {
    public val loadBalancer: LoadBalancer? = builder.loadBalancer

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLoadBalancerResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var loadBalancer: LoadBalancer? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLoadBalancerResponse = GetLoadBalancerResponse(this)

        /**
         * Returns this as it is, leaving loadBalancer untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
