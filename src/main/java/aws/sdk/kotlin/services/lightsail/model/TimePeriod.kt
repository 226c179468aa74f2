/*
 * Marks a span between two optional instants, start and end, built through the companion invoke's
 * builder block.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a time span.
 */
public class TimePeriod private constructor(builder: Builder) {
    /**
     * Build does not compare the two instants, so an end before the start, or either one null, is
     * stored as given.
     */
    public val end: Instant? = builder.end
    public val start: Instant? = builder.start

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimePeriod = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var end: Instant? = null
        public var start: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimePeriod = TimePeriod(this)

        internal fun correctErrors(): Builder = this
    }
}
