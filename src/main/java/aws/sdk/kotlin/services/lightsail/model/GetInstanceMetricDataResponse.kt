/*
 * Holds the result of an instance metric data lookup: a list of data points and the metric name,
 * both nullable. Objects are made only through Builder. The companion invoke runs a configuration
 * block on a fresh Builder, while copy seeds a Builder from an existing object first. In both
 * cases build hands the Builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInstanceMetricDataResponse private constructor(builder: Builder) {
    /**
     * The metric data points. List items are [MetricDatapoint] objects.
     */
    public val metricData: List<MetricDatapoint>? = builder.metricData

    /**
     * The metric name the data belongs to.
     */
    public val metricName: InstanceMetricName? = builder.metricName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetInstanceMetricDataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInstanceMetricDataResponse(")
        append("metricData=$metricData,")
        append("metricName=$metricName")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two field hashes as 31 * hash(metricData) + hash(metricName), with null
        // counting as 0; for example, both fields null gives 0.
        var result = metricData?.hashCode() ?: 0
        result = 31 * result + (metricName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so the cast cannot fail for
        // any argument, including null.
        if (other == null || this::class != other::class) return false

        other as GetInstanceMetricDataResponse

        if (metricData != other.metricData) return false
        if (metricName != other.metricName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetInstanceMetricDataResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricData: List<MetricDatapoint>? = null
        public var metricName: InstanceMetricName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInstanceMetricDataResponse) : this() {
            this.metricData = x.metricData
            this.metricName = x.metricName
        }

        @PublishedApi
        internal fun build(): GetInstanceMetricDataResponse = GetInstanceMetricDataResponse(this)

        // Returns this Builder unchanged; no field is adjusted or filled in.
        internal fun correctErrors(): Builder = this
    }

}
