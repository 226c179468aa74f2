/*
 * Holds the result of a container-service metric query as an immutable object: a list of data
 * points and the metric name. Instances come only from Builder. The companion invoke and copy both
 * fill a Builder, run the caller's block, then call build. Equality, hashing and printing cover
 * both fields.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetContainerServiceMetricDataResponse private constructor(builder: Builder) {
    /**
     * An array of objects that describe the metric data returned.
     */
    val metricData: List<MetricDatapoint>? = builder.metricData

    /**
     * The name of the metric returned.
     */
    val metricName: ContainerServiceMetricName? = builder.metricName

    companion object {
        /**
         * Calling the class name with a block starts from an empty Builder, so any field the block
         * does not assign stays null in the result.
         */
        inline operator fun invoke(block: Builder.() -> Unit): GetContainerServiceMetricDataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetContainerServiceMetricDataResponse(")
        append("metricData=$metricData,")
        append("metricName=$metricName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and multiplying by 31 mixes the fields in order; for example,
        // a list hashing to 5 with no name gives 31 * 5 + 0 = 155.
        var result = metricData?.hashCode() ?: 0
        result = 31 * result + (metricName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equals symmetric, and null or any other type
        // returns false.
        if (other == null || this::class != other::class) return false

        other as GetContainerServiceMetricDataResponse

        if (metricData != other.metricData) return false
        if (metricName != other.metricName) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block changes only what it assigns.
     * The receiver keeps its values, and the default empty block yields an equal response.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetContainerServiceMetricDataResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var metricData: List<MetricDatapoint>? = null
        var metricName: ContainerServiceMetricName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetContainerServiceMetricDataResponse) : this() {
            this.metricData = x.metricData
            this.metricName = x.metricName
        }

        @PublishedApi
        internal fun build(): GetContainerServiceMetricDataResponse = GetContainerServiceMetricDataResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
