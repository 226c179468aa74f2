/*
 * Carries an optional distribution name together with a page token. Each is copied from the
 * Builder at construction, and build requires neither one.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the distributions, or the one of the name given.
 */
public class GetDistributionsRequest private constructor(builder: Builder) {
    /**
     * Null leaves the name unset. Nothing here ties it to pageToken, so both may be set at once.
     */
    public val distributionName: String? = builder.distributionName
    public val pageToken: String? = builder.pageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDistributionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var distributionName: String? = null
        public var pageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDistributionsRequest = GetDistributionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
