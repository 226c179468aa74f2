/*
 * Wraps one nullable load balancer name as an immutable request value. It is built only through
 * the nested Builder, either fresh through the companion invoke or seeded from an existing request
 * by copy. Its equality, hash and text form all come from that name alone.
 */
package aws.sdk.kotlin.services.lightsail.model

public class GetLoadBalancerRequest private constructor(builder: Builder) {
    /**
     * The name of the load balancer.
     */
    public val loadBalancerName: kotlin.String? = builder.loadBalancerName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLoadBalancerRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetLoadBalancerRequest(")
        append("loadBalancerName=$loadBalancerName")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset name hashes to 0, so two requests with null names have equal hashes and compare
        // equal.
        var result = loadBalancerName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLoadBalancerRequest

        if (loadBalancerName != other.loadBalancerName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetLoadBalancerRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the load balancer.
         */
        public var loadBalancerName: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: GetLoadBalancerRequest): this() {
            this.loadBalancerName = x.loadBalancerName
        }

        @kotlin.PublishedApi
        internal fun build(): GetLoadBalancerRequest = GetLoadBalancerRequest(this)

        // Returns the builder as it is. The build method does not call it, so an unset name stays
        // null in the built request.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
