/*
 * Represents a request with no inputs. The companion invoke builds it by applying a configuration
 * block to a fresh Builder and calling build, which passes that Builder to the private
 * constructor. Equality and hashing rely only on the runtime class.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class GetDistributionBundlesRequest private constructor(builder: Builder) {

    companion object {
        /**
         * An empty block is enough. GetDistributionBundlesRequest { } yields an instance, because
         * the Builder has no values to set.
         */
        operator fun invoke(block: Builder.() -> Unit): GetDistributionBundlesRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("GetDistributionBundlesRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDistributionBundlesRequest

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetDistributionBundlesRequest) : this()

        @PublishedApi
        internal fun build(): GetDistributionBundlesRequest = GetDistributionBundlesRequest(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
