/*
 * Holds one page of RelationalDatabaseBundle values plus a next-page token. Invoke runs the block
 * on a new Builder, and build passes it to the private constructor, which fills both vals.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of database bundles.
 */
public class GetRelationalDatabaseBundlesResponse private constructor(builder: Builder) {
    public val bundles: List<RelationalDatabaseBundle>? = builder.bundles
    /**
     * Kept as given, and whether it is set does not depend on bundles being non-empty.
     */
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseBundlesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bundles: List<RelationalDatabaseBundle>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseBundlesResponse = GetRelationalDatabaseBundlesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
