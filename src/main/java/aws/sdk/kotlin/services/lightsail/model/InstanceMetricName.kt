/*
 * Types an instance metric name, mapping the string "CPUUtilization" to CpuUtilization and keeping
 * any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The name of an instance metric.
 */
public sealed class InstanceMetricName {
    public abstract val value: kotlin.String

    /**
     * The Kotlin name is CpuUtilization, but value is "CPUUtilization", and fromValue expects that
     * exact casing.
     */
    public object CpuUtilization : InstanceMetricName() {
        override val value: kotlin.String = "CPUUtilization"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InstanceMetricName()

    public companion object {
        public fun fromValue(value: kotlin.String): InstanceMetricName = when (value) {
            "CPUUtilization" -> CpuUtilization
            else -> SdkUnknown(value)
        }
    }
}
