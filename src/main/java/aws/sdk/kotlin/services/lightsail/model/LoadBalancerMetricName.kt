/*
 * Turns a load balancer metric name string into RequestCount or into an SdkUnknown holding the raw
 * text, and value gives the string back in either case.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * A metric of a load balancer.
 */
public sealed class LoadBalancerMetricName {
    public abstract val value: kotlin.String

    public object RequestCount : LoadBalancerMetricName() {
        override val value: kotlin.String = "RequestCount"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LoadBalancerMetricName()

    public companion object {
        public fun fromValue(value: kotlin.String): LoadBalancerMetricName = when (value) {
            "RequestCount" -> RequestCount
            else -> SdkUnknown(value)
        }
    }
}
