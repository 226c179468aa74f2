/*
 * Carries the inputs for creating or updating an alarm on a resource metric. The companion invoke
 * runs the caller's block on a Builder, then build copies all six fields. Any field the block
 * skips is null, because none has a non-null default.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates or updates an alarm on a metric of a resource.
 */
public class PutAlarmRequest private constructor(builder: Builder) {
    public val alarmName: String? = builder.alarmName
    /**
     * Typed as ComparisonOperator and MetricName rather than raw strings, so callers choose from
     * those types' values.
     */
    public val comparisonOperator: ComparisonOperator? = builder.comparisonOperator
    /**
     * Nullable Int and Double, so unset means null rather than 0. This differs from the port
     * fields of PortInfo, which default to 0.
     */
    public val evaluationPeriods: Int? = builder.evaluationPeriods
    public val metricName: MetricName? = builder.metricName
    public val monitoredResourceName: String? = builder.monitoredResourceName
    public val threshold: Double? = builder.threshold

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutAlarmRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmName: String? = null
        public var comparisonOperator: ComparisonOperator? = null
        public var evaluationPeriods: Int? = null
        public var metricName: MetricName? = null
        public var monitoredResourceName: String? = null
        public var threshold: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutAlarmRequest = PutAlarmRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
