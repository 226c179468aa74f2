/*
 * Wraps the distribution name for a delete call in a read-only object. The companion invoke is its
 * only public way in, so every instance passes through Builder.build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the distribution of the name given.
 */
public class DeleteDistributionRequest private constructor(builder: Builder) {
    public val distributionName: String? = builder.distributionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDistributionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var distributionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDistributionRequest = DeleteDistributionRequest(this)

        /**
         * Returns the builder as it is; no field is checked or filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
