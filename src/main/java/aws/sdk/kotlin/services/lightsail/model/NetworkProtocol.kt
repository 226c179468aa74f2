/*
 * Maps a port range protocol string to Tcp when it is exactly "tcp", and any other string to an
 * SdkUnknown that keeps it.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The protocol of a port range.
 */
public sealed class NetworkProtocol {
    public abstract val value: kotlin.String

    public object Tcp : NetworkProtocol() {
        override val value: kotlin.String = "tcp"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkProtocol()

    public companion object {
        public fun fromValue(value: kotlin.String): NetworkProtocol = when (value) {
            "tcp" -> Tcp
            else -> SdkUnknown(value)
        }
    }
}
