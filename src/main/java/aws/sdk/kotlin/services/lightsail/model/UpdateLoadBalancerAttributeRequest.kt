/*
 * Bundles a load balancer name, an attribute to set and the value to give it. The value is plain
 * text whatever the attribute is, and a Builder filled in the invoke block is read once by the
 * private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sets one attribute of the load balancer given.
 */
public class UpdateLoadBalancerAttributeRequest private constructor(builder: Builder) {
    public val attributeName: LoadBalancerAttributeName? = builder.attributeName
    public val attributeValue: String? = builder.attributeValue
    public val loadBalancerName: String? = builder.loadBalancerName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLoadBalancerAttributeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The enum type limits which attribute can be named; the text value below is not checked
         * against it here.
         */
        public var attributeName: LoadBalancerAttributeName? = null
        public var attributeValue: String? = null
        public var loadBalancerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateLoadBalancerAttributeRequest = UpdateLoadBalancerAttributeRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
