/*
 * Holds an optional AppCategory filter, an includeInactive flag and a page token for a bundle
 * listing. Invoke applies a block to a new Builder, and build copies the three fields.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the bundles, a page at a time.
 */
public class GetBundlesRequest private constructor(builder: Builder) {
    public val appCategory: AppCategory? = builder.appCategory
    public val includeInactive: Boolean? = builder.includeInactive
    /**
     * Null unless the block assigns a token.
     */
    public val pageToken: String? = builder.pageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBundlesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appCategory: AppCategory? = null
        /**
         * Null means unset, which is distinct from false.
         */
        public var includeInactive: Boolean? = null
        public var pageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBundlesRequest = GetBundlesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
