/*
 * Defines a request with no fields. Callers obtain one through the companion invoke, which runs
 * their block on a new Builder and then calls build to reach the private constructor. equals,
 * hashCode and toString depend only on the class.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class PeerVpcRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PeerVpcRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        // The output is always "PeerVpcRequest()", because no properties are appended between the
        // parentheses.
        append("PeerVpcRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PeerVpcRequest

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PeerVpcRequest) : this()

        @PublishedApi
        internal fun build(): PeerVpcRequest = PeerVpcRequest(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
