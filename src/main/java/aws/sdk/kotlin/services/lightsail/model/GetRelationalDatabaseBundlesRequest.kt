/*
 * Asks to list database bundles with the includeInactive flag and a page token. Both fields are
 * nullable and read once from the Builder.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the database bundles, a page at a time.
 */
public class GetRelationalDatabaseBundlesRequest private constructor(builder: Builder) {
    /**
     * Three-state Boolean, where a null stays null rather than becoming false.
     */
    public val includeInactive: Boolean? = builder.includeInactive
    public val pageToken: String? = builder.pageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseBundlesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var includeInactive: Boolean? = null
        public var pageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseBundlesRequest = GetRelationalDatabaseBundlesRequest(this)

        /**
         * Gives back this with nothing changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
