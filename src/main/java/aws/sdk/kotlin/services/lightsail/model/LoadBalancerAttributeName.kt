/*
 * Maps a load balancer attribute name string to the SessionStickinessEnabled singleton, or any
 * other string to an SdkUnknown that keeps it.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * An attribute of a load balancer that can be set.
 */
public sealed class LoadBalancerAttributeName {
    public abstract val value: kotlin.String

    public object SessionStickinessEnabled : LoadBalancerAttributeName() {
        override val value: kotlin.String = "SessionStickinessEnabled"
    }

    /**
     * Being a data class, two SdkUnknown values with the same text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LoadBalancerAttributeName()

    public companion object {
        public fun fromValue(value: kotlin.String): LoadBalancerAttributeName = when (value) {
            "SessionStickinessEnabled" -> SessionStickinessEnabled
            else -> SdkUnknown(value)
        }
    }
}
