/*
 * Takes no parameters at all. The Builder holds no fields, so the companion invoke's block can set
 * nothing, and every instance carries the same empty content.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Unpeers the service's virtual private cloud from the account's default one.
 */
public class UnpeerVpcRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnpeerVpcRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnpeerVpcRequest = UnpeerVpcRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
