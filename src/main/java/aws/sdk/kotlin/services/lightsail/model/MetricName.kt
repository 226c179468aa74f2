/*
 * Maps a metric name string to CpuUtilization, or to an SdkUnknown keeping the raw text.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The metric that an alarm watches.
 */
public sealed class MetricName {
    public abstract val value: kotlin.String

    public object CpuUtilization : MetricName() {
        /**
         * The wire text is "CPUUtilization" in capitals, although the object is named
         * CpuUtilization.
         */
        override val value: kotlin.String = "CPUUtilization"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MetricName()

    public companion object {
        public fun fromValue(value: kotlin.String): MetricName = when (value) {
            "CPUUtilization" -> CpuUtilization
            else -> SdkUnknown(value)
        }
    }
}
