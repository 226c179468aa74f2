/*
 * Holds one page of log events along with two separate continuation tokens, built by copying a
 * Builder's fields once into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of database log events.
 */
public class GetRelationalDatabaseLogEventsResponse private constructor(builder: Builder) {
    /**
     * Independent of nextForwardToken: either, both or neither may be null, since each defaults to
     * null and build sets nothing.
     */
    public val nextBackwardToken: String? = builder.nextBackwardToken
    public val nextForwardToken: String? = builder.nextForwardToken
    public val resourceLogEvents: List<LogEvent>? = builder.resourceLogEvents

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseLogEventsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextBackwardToken: String? = null
        public var nextForwardToken: String? = null
        public var resourceLogEvents: List<LogEvent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseLogEventsResponse = GetRelationalDatabaseLogEventsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
