/*
 * Holds one alarm on a resource metric. It records the alarm's identity (arn, name, location), the
 * rule it checks (metric, comparison operator, threshold, evaluation periods), the monitored
 * resource, and its current state and creation time. Every field is nullable and is read from the
 * Builder once, in the private constructor. The companion invoke is the only public way to produce
 * instances.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an alarm on a metric of a monitored resource.
 */
public class Alarm private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val comparisonOperator: ComparisonOperator? = builder.comparisonOperator
    public val createdAt: Instant? = builder.createdAt
    /**
     * No range is enforced, so zero or negative counts are kept as given.
     */
    public val evaluationPeriods: Int? = builder.evaluationPeriods
    public val location: ResourceLocation? = builder.location
    public val metricName: MetricName? = builder.metricName
    public val monitoredResourceInfo: MonitoredResourceInfo? = builder.monitoredResourceInfo
    public val name: String? = builder.name
    public val state: AlarmState? = builder.state
    /**
     * A Double kept as given; the object itself evaluates nothing against it.
     */
    public val threshold: Double? = builder.threshold

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Alarm = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var comparisonOperator: ComparisonOperator? = null
        public var createdAt: Instant? = null
        public var evaluationPeriods: Int? = null
        public var location: ResourceLocation? = null
        public var metricName: MetricName? = null
        public var monitoredResourceInfo: MonitoredResourceInfo? = null
        public var name: String? = null
        public var state: AlarmState? = null
        public var threshold: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Alarm = Alarm(this)

        internal fun correctErrors(): Builder = this
    }
}
