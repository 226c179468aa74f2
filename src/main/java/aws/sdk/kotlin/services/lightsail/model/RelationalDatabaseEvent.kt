/*
 * Records when an event happened, its categories, its message and the resource it concerns. All
 * four fields are nullable and fixed once the companion invoke has run the builder block and built
 * the object.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an event of a database.
 */
public class RelationalDatabaseEvent private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    /**
     * The list reference is taken from the builder as is, so the event holds the same list
     * instance the caller assigned.
     */
    public val eventCategories: List<String>? = builder.eventCategories
    public val message: String? = builder.message
    public val resource: String? = builder.resource

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RelationalDatabaseEvent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var eventCategories: List<String>? = null
        public var message: String? = null
        public var resource: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelationalDatabaseEvent = RelationalDatabaseEvent(this)

        internal fun correctErrors(): Builder = this
    }
}
