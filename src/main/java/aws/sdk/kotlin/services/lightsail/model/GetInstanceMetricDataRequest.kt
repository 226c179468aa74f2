/*
 * Gathers the inputs for a metric query on one instance: time bounds as Instant, a metric name, a
 * period, statistics and a unit. Every field is nullable, and build copies each one as it was
 * assigned.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Asks for the data points of an instance metric over a time span.
 */
public class GetInstanceMetricDataRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val instanceName: String? = builder.instanceName
    public val metricName: InstanceMetricName? = builder.metricName
    /**
     * Plain Int with no range check here, so zero or negative values pass through build.
     */
    public val period: Int? = builder.period
    /**
     * Nothing here checks that startTime comes before endTime, and both are stored as given.
     */
    public val startTime: Instant? = builder.startTime
    /**
     * A null list and an empty list stay distinct after build.
     */
    public val statistics: List<MetricStatistic>? = builder.statistics
    public val unit: MetricUnit? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceMetricDataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var instanceName: String? = null
        public var metricName: InstanceMetricName? = null
        public var period: Int? = null
        public var startTime: Instant? = null
        public var statistics: List<MetricStatistic>? = null
        public var unit: MetricUnit? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInstanceMetricDataRequest = GetInstanceMetricDataRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
