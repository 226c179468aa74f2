/*
 * Parses the protocol of a container port. Only the exact text "HTTP" gives the shared Http
 * object, and "http" or any other text becomes SdkUnknown holding it.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The protocol of a container port.
 */
public sealed class ContainerServiceProtocol {
    public abstract val value: kotlin.String

    public object Http : ContainerServiceProtocol() {
        override val value: kotlin.String = "HTTP"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ContainerServiceProtocol()

    public companion object {
        public fun fromValue(value: kotlin.String): ContainerServiceProtocol = when (value) {
            "HTTP" -> Http
            else -> SdkUnknown(value)
        }
    }
}
