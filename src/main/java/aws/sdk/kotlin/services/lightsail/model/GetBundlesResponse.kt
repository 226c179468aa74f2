/*
 * Holds one page of Bundle values and its nextPageToken. Both are copied once from a Builder when
 * build runs after invoke applies the block.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of bundles.
 */
public class GetBundlesResponse private constructor(builder: Builder) {
    public val bundles: List<Bundle>? = builder.bundles
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBundlesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bundles: List<Bundle>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands this Builder to the private constructor; this is the only place that constructor
         * is called.
         */
        @PublishedApi
        internal fun build(): GetBundlesResponse = GetBundlesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
