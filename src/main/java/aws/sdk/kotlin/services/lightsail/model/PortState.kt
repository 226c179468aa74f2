/*
 * Turns a port state string into a typed value. The match is exact and case-sensitive, so "open"
 * gives the Open object, while "Open" becomes SdkUnknown("Open"), whose value still returns the
 * original text.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of a port range.
 */
public sealed class PortState {
    public abstract val value: kotlin.String

    public object Open : PortState() {
        override val value: kotlin.String = "open"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PortState()

    public companion object {
        public fun fromValue(value: kotlin.String): PortState = when (value) {
            "open" -> Open
            else -> SdkUnknown(value)
        }
    }
}
