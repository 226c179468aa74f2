/*
 * Wraps the single Operation record for a peering. The companion invoke runs the caller's block on
 * a fresh Builder, and build reads its operation into a read-only property, which stays null if
 * the block never set it.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operation record of the peering.
 */
public class PeerVpcResponse private constructor(builder: Builder) {
    public val operation: Operation? = builder.operation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PeerVpcResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var operation: Operation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PeerVpcResponse = PeerVpcResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
