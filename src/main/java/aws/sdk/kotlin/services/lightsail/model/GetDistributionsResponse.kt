/*
 * Holds one page of LightsailDistribution entries and the token that follows it. Invoke runs the
 * caller's block on a fresh Builder, then build hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of distributions.
 */
public class GetDistributionsResponse private constructor(builder: Builder) {
    public val distributions: List<LightsailDistribution>? = builder.distributions
    /**
     * Kept exactly as given, and null when the block did not assign it.
     */
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDistributionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var distributions: List<LightsailDistribution>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDistributionsResponse = GetDistributionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
