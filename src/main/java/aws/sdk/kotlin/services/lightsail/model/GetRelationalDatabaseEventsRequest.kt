/*
 * Gathers the optional inputs of a database events query in a Builder, and build freezes them into
 * read-only properties, so a built request never changes after construction.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the events of a database over the last minutes given.
 */
public class GetRelationalDatabaseEventsRequest private constructor(builder: Builder) {
    /**
     * Copied as given with no range check, so 60, 0 or -5 all pass through unchanged, and the
     * value is null when left unset.
     */
    public val durationInMinutes: Int? = builder.durationInMinutes
    public val pageToken: String? = builder.pageToken
    public val relationalDatabaseName: String? = builder.relationalDatabaseName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseEventsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var durationInMinutes: Int? = null
        public var pageToken: String? = null
        public var relationalDatabaseName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseEventsRequest = GetRelationalDatabaseEventsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
