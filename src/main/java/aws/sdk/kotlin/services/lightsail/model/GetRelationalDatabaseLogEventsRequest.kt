/*
 * Describes a query for events from one named log stream of a database, bounded by optional start
 * and end instants and paged by a token. The Builder collects all six optional fields, and build
 * copies them into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Lists the events of one database log stream over the time span given.
 */
public class GetRelationalDatabaseLogEventsRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val logStreamName: String? = builder.logStreamName
    public val pageToken: String? = builder.pageToken
    public val relationalDatabaseName: String? = builder.relationalDatabaseName
    /**
     * A nullable Boolean, so it has three states: true, false, or null when the caller leaves it
     * unset.
     */
    public val startFromHead: Boolean? = builder.startFromHead
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseLogEventsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var logStreamName: String? = null
        public var pageToken: String? = null
        public var relationalDatabaseName: String? = null
        public var startFromHead: Boolean? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseLogEventsRequest = GetRelationalDatabaseLogEventsRequest(this)

        /**
         * Adds no checks, so a startTime later than endTime passes through as given.
         */
        internal fun correctErrors(): Builder = this
    }
}
