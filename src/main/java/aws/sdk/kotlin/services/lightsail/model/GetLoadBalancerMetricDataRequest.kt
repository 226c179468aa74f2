package aws.sdk.kotlin.services.lightsail.model

/**
 * Immutable snapshot of a Builder. Every field may be null and build performs no checks, so
 * missing or inconsistent values, such as startTime after endTime, pass through unchanged.
 */
public class GetLoadBalancerMetricDataRequest private constructor(builder: Builder) {
    /**
     * The timestamp of the last data point to return.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    /**
     * The name of the load balancer.
     */
    public val loadBalancerName: kotlin.String? = builder.loadBalancerName
    /**
     * The metric about which you want to return information.
     */
    public val metricName: aws.sdk.kotlin.services.lightsail.model.LoadBalancerMetricName? = builder.metricName
    /**
     * The granularity, in seconds, for your metrics.
     */
    public val period: kotlin.Int? = builder.period
    /**
     * The timestamp of the first data point to return.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    /**
     * The instance statistics.
     */
    public val statistics: List<aws.sdk.kotlin.services.lightsail.model.MetricStatistic>? = builder.statistics
    /**
     * The unit of measure.
     */
    public val unit: aws.sdk.kotlin.services.lightsail.model.MetricUnit? = builder.unit

    public companion object {
        /**
         * Each call starts from a fresh Builder with all fields null, so anything the block does
         * not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetLoadBalancerMetricDataRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetLoadBalancerMetricDataRequest(")
        append("endTime=$endTime,")
        append("loadBalancerName=$loadBalancerName,")
        append("metricName=$metricName,")
        append("period=$period,")
        append("startTime=$startTime,")
        append("statistics=$statistics,")
        append("unit=$unit")
        append(")")
    }

    /**
     * Null fields add 0 while period adds its own value, so a null period and a period of 0 hash
     * alike; equals still tells them apart. All fields null gives 0.
     */
    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (loadBalancerName?.hashCode() ?: 0)
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (period ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class rather than accepting a subtype.
        if (other == null || this::class != other::class) return false

        other as GetLoadBalancerMetricDataRequest

        if (endTime != other.endTime) return false
        if (loadBalancerName != other.loadBalancerName) return false
        if (metricName != other.metricName) return false
        if (period != other.period) return false
        if (startTime != other.startTime) return false
        if (statistics != other.statistics) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * The new builder starts from this instance's values and the block overrides only what it
     * sets; this instance is never changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetLoadBalancerMetricDataRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The timestamp of the last data point to return.
         */
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The name of the load balancer.
         */
        public var loadBalancerName: kotlin.String? = null
        /**
         * The metric about which you want to return information.
         */
        public var metricName: aws.sdk.kotlin.services.lightsail.model.LoadBalancerMetricName? = null
        /**
         * The granularity, in seconds, for your metrics.
         */
        public var period: kotlin.Int? = null
        /**
         * The timestamp of the first data point to return.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The instance statistics.
         */
        public var statistics: List<aws.sdk.kotlin.services.lightsail.model.MetricStatistic>? = null
        /**
         * The unit of measure.
         */
        public var unit: aws.sdk.kotlin.services.lightsail.model.MetricUnit? = null

        // PublishedApi lets the public inline copy reach these internal members from callers'
        // compiled code.
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: GetLoadBalancerMetricDataRequest): this() {
            this.endTime = x.endTime
            this.loadBalancerName = x.loadBalancerName
            this.metricName = x.metricName
            this.period = x.period
            this.startTime = x.startTime
            this.statistics = x.statistics
            this.unit = x.unit
        }

        @kotlin.PublishedApi
        internal fun build(): GetLoadBalancerMetricDataRequest = GetLoadBalancerMetricDataRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
