/*
 * Maps a metric statistic string to one of three singletons, Average, Maximum or Sum, or to an
 * SdkUnknown holding any other string.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * A statistic of a metric.
 */
public sealed class MetricStatistic {
    public abstract val value: kotlin.String

    public object Average : MetricStatistic() {
        override val value: kotlin.String = "Average"
    }

    public object Maximum : MetricStatistic() {
        override val value: kotlin.String = "Maximum"
    }

    public object Sum : MetricStatistic() {
        override val value: kotlin.String = "Sum"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MetricStatistic()

    public companion object {
        /**
         * Matching is exact, so "average" or "SUM" gives SdkUnknown rather than the named object.
         */
        public fun fromValue(value: kotlin.String): MetricStatistic = when (value) {
            "Average" -> Average
            "Maximum" -> Maximum
            "Sum" -> Sum
            else -> SdkUnknown(value)
        }
    }
}
