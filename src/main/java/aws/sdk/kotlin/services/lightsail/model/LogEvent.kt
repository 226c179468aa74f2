/*
 * Holds one database log event's timestamp and message as read-only nullable fields, set through a
 * Builder block passed to the companion's invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a database log event.
 */
public class LogEvent private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LogEvent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Builds straight from the builder's fields with no validation, so an event may lack
         * either value.
         */
        @PublishedApi
        internal fun build(): LogEvent = LogEvent(this)

        internal fun correctErrors(): Builder = this
    }
}
