/*
 * Parses the name of a container service metric into a typed value.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The name of a metric of a container service.
 */
public sealed class ContainerServiceMetricName {
    public abstract val value: kotlin.String

    /**
     * The Kotlin name is CpuUtilization but the wire text is "CPUUtilization". fromValue matches
     * only that exact text, so "CpuUtilization" becomes SdkUnknown.
     */
    public object CpuUtilization : ContainerServiceMetricName() {
        override val value: kotlin.String = "CPUUtilization"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ContainerServiceMetricName()

    public companion object {
        public fun fromValue(value: kotlin.String): ContainerServiceMetricName = when (value) {
            "CPUUtilization" -> CpuUtilization
            else -> SdkUnknown(value)
        }
    }
}
