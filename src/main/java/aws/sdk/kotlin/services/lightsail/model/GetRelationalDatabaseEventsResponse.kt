/*
 * Holds one page of database events and a token for the page after it. A DSL block fills a
 * Builder, and build copies its fields once into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of database events.
 */
public class GetRelationalDatabaseEventsResponse private constructor(builder: Builder) {
    public val nextPageToken: String? = builder.nextPageToken
    public val relationalDatabaseEvents: List<RelationalDatabaseEvent>? = builder.relationalDatabaseEvents

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseEventsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextPageToken: String? = null
        public var relationalDatabaseEvents: List<RelationalDatabaseEvent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseEventsResponse = GetRelationalDatabaseEventsResponse(this)

        /**
         * Returns the same Builder untouched, so unset fields such as nextPageToken stay null in
         * the built response.
         */
        internal fun correctErrors(): Builder = this
    }
}
