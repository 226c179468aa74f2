/*
 * Converts a load balancer state string to Active when it is exactly "active", otherwise to an
 * SdkUnknown keeping the string, so value always returns the original text.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of a load balancer.
 */
public sealed class LoadBalancerState {
    public abstract val value: kotlin.String

    public object Active : LoadBalancerState() {
        override val value: kotlin.String = "active"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LoadBalancerState()

    public companion object {
        public fun fromValue(value: kotlin.String): LoadBalancerState = when (value) {
            "active" -> Active
            else -> SdkUnknown(value)
        }
    }
}
