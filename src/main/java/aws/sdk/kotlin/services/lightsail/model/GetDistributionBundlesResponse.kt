/*
 * Holds the nullable list of distribution bundles. The class carries no paging token field, only
 * this list, which is read from the Builder once at build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The bundles a distribution can be made with.
 */
public class GetDistributionBundlesResponse private constructor(builder: Builder) {
    public val bundles: List<DistributionBundle>? = builder.bundles

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDistributionBundlesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bundles: List<DistributionBundle>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDistributionBundlesResponse = GetDistributionBundlesResponse(this)

        /**
         * Changes nothing and returns the builder as it is, so build sees exactly what the block
         * assigned.
         */
        internal fun correctErrors(): Builder = this
    }
}
