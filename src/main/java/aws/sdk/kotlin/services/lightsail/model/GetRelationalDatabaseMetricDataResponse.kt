/*
 * Returns the metric name with its data points as read-only properties, copied from a Builder once
 * when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data points of the metric asked for.
 */
public class GetRelationalDatabaseMetricDataResponse private constructor(builder: Builder) {
    public val metricData: List<MetricDatapoint>? = builder.metricData
    /**
     * Typed as RelationalDatabaseMetricName, the same type the metric data request takes for its
     * metricName.
     */
    public val metricName: RelationalDatabaseMetricName? = builder.metricName

    public companion object {
        /**
         * Runs the block on a fresh Builder and then calls build, so any field the block skips
         * stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseMetricDataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metricData: List<MetricDatapoint>? = null
        public var metricName: RelationalDatabaseMetricName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseMetricDataResponse = GetRelationalDatabaseMetricDataResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
