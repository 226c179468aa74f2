/*
 * Holds the result of a load balancer metric-data call as an immutable value with two nullable
 * fields, the datapoint list and the metric name. Instances come only from the nested Builder. The
 * companion invoke runs a block on an empty Builder and builds it, while copy seeds a Builder from
 * an existing instance before applying its block. Equality, hashing and the string form all read
 * both fields and nothing else.
 */
package aws.sdk.kotlin.services.lightsail.model

public class GetLoadBalancerMetricDataResponse private constructor(builder: Builder) {
    /**
     * An array of objects that describe the metric data returned.
     */
    public val metricData: List<aws.sdk.kotlin.services.lightsail.model.MetricDatapoint>? = builder.metricData
    /**
     * The name of the metric returned.
     */
    public val metricName: aws.sdk.kotlin.services.lightsail.model.LoadBalancerMetricName? = builder.metricName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLoadBalancerMetricDataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetLoadBalancerMetricDataResponse(")
        append("metricData=$metricData,")
        append("metricName=$metricName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so with metricData null and metricName hashing to h the result
        // is 31 * 0 + h = h.
        var result = metricData?.hashCode() ?: 0
        result = 31 * result + (metricName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLoadBalancerMetricDataResponse

        if (metricData != other.metricData) return false
        if (metricName != other.metricName) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance. The new instance holds the
     * same metricData list reference rather than a fresh list.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetLoadBalancerMetricDataResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An array of objects that describe the metric data returned.
         */
        public var metricData: List<aws.sdk.kotlin.services.lightsail.model.MetricDatapoint>? = null
        /**
         * The name of the metric returned.
         */
        public var metricName: aws.sdk.kotlin.services.lightsail.model.LoadBalancerMetricName? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: GetLoadBalancerMetricDataResponse): this() {
            this.metricData = x.metricData
            this.metricName = x.metricName
        }

        @kotlin.PublishedApi
        internal fun build(): GetLoadBalancerMetricDataResponse = GetLoadBalancerMetricDataResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
