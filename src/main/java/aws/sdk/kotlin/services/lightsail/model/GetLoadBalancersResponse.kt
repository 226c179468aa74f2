/*
 * Holds one page of LoadBalancer values plus the page token that follows. Both fields match the
 * Builder's vars at the moment build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of load balancers.
 */
public class GetLoadBalancersResponse private constructor(builder: Builder) {
    public val loadBalancers: List<LoadBalancer>? = builder.loadBalancers
    /**
     * Stored separately from loadBalancers, so either one may be null on its own.
     */
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLoadBalancersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var loadBalancers: List<LoadBalancer>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLoadBalancersResponse = GetLoadBalancersResponse(this)

        /**
         * Does nothing and returns the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
