package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One data point of a metric.
 */
public class MetricDatapoint private constructor(builder: Builder) {
    public val average: Double? = builder.average
    public val maximum: Double? = builder.maximum
    public val minimum: Double? = builder.minimum
    public val sampleCount: Double? = builder.sampleCount
    public val sum: Double? = builder.sum
    public val timestamp: Instant? = builder.timestamp
    public val unit: MetricUnit? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetricDatapoint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var average: Double? = null
        public var maximum: Double? = null
        public var minimum: Double? = null
        public var sampleCount: Double? = null
        public var sum: Double? = null
        public var timestamp: Instant? = null
        public var unit: MetricUnit? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetricDatapoint = MetricDatapoint(this)

        internal fun correctErrors(): Builder = this
    }
}
