/*
 * Parses the state of a container service. "READY" gives the shared Ready object, and any other
 * text, including "Ready", becomes SdkUnknown holding it so the raw value is kept.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of a container service.
 */
public sealed class ContainerServiceState {
    public abstract val value: kotlin.String

    public object Ready : ContainerServiceState() {
        override val value: kotlin.String = "READY"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ContainerServiceState()

    public companion object {
        public fun fromValue(value: kotlin.String): ContainerServiceState = when (value) {
            "READY" -> Ready
            else -> SdkUnknown(value)
        }
    }
}
