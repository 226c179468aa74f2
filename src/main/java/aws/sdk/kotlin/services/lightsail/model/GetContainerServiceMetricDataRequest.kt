/*
 * Gathers a container service name, a ContainerServiceMetricName, a start and end Instant, a
 * period and a list of MetricStatistic values into one immutable request. The block given to
 * invoke sets them on a Builder, and build copies all six; this class requires none of them.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Returns the data points of a metric of a container service, for the time span given.
 */
public class GetContainerServiceMetricDataRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val metricName: ContainerServiceMetricName? = builder.metricName
    /**
     * This is an Int?, so null means unset; no range or sign check is applied, so a period of 0 or
     * a negative period is stored as given.
     */
    public val period: Int? = builder.period
    public val serviceName: String? = builder.serviceName
    public val startTime: Instant? = builder.startTime
    public val statistics: List<MetricStatistic>? = builder.statistics

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerServiceMetricDataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var metricName: ContainerServiceMetricName? = null
        public var period: Int? = null
        public var serviceName: String? = null
        public var startTime: Instant? = null
        public var statistics: List<MetricStatistic>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerServiceMetricDataRequest = GetContainerServiceMetricDataRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
