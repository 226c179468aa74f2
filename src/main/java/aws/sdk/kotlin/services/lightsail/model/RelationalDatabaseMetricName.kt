/*
 * Maps metric name strings to a sealed set. fromValue turns the exact, case-sensitive string
 * CPUUtilization into the CpuUtilization object and wraps anything else, such as cpuutilization,
 * in SdkUnknown with the string kept.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The name of a database metric.
 */
public sealed class RelationalDatabaseMetricName {
    public abstract val value: kotlin.String

    public object CpuUtilization : RelationalDatabaseMetricName() {
        override val value: kotlin.String = "CPUUtilization"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RelationalDatabaseMetricName()

    public companion object {
        public fun fromValue(value: kotlin.String): RelationalDatabaseMetricName = when (value) {
            "CPUUtilization" -> CpuUtilization
            else -> SdkUnknown(value)
        }
    }
}
