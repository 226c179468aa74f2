/*
 * Describes a metric data query for one database: which metric, over which time span, grouped into
 * periods, with which statistics and unit. The Builder gathers all seven optional fields, and
 * build copies them unchanged into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Gets the data points of a database metric over the time span given.
 */
public class GetRelationalDatabaseMetricDataRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val metricName: RelationalDatabaseMetricName? = builder.metricName
    /**
     * An Int passed through without checks, so 60 stays 60, and 0 or negative values reach the
     * request as given.
     */
    public val period: Int? = builder.period
    public val relationalDatabaseName: String? = builder.relationalDatabaseName
    public val startTime: Instant? = builder.startTime
    /**
     * A list, so several statistics can go in one request, and null and an empty list are kept
     * apart.
     */
    public val statistics: List<MetricStatistic>? = builder.statistics
    public val unit: MetricUnit? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseMetricDataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var metricName: RelationalDatabaseMetricName? = null
        public var period: Int? = null
        public var relationalDatabaseName: String? = null
        public var startTime: Instant? = null
        public var statistics: List<MetricStatistic>? = null
        public var unit: MetricUnit? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseMetricDataRequest = GetRelationalDatabaseMetricDataRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
