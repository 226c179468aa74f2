/*
 * Models a request that carries no fields. The companion invoke creates a new Builder, applies the
 * caller's block to it, and calls build, which hands it to the private constructor. Any two
 * instances are equal and share one hash code.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class IsVpcPeeredRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): IsVpcPeeredRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("IsVpcPeeredRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IsVpcPeeredRequest

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IsVpcPeeredRequest) : this()

        @PublishedApi
        internal fun build(): IsVpcPeeredRequest = IsVpcPeeredRequest(this)
        /**
         * Returns the same Builder untouched, since there are no fields to default or repair.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
