/*
 * Maps an IP address type string to the Dualstack singleton, or any other string to an SdkUnknown
 * keeping the raw text, so value always returns the text that fromValue was given.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The IP address type of a resource.
 */
public sealed class IpAddressType {
    public abstract val value: kotlin.String

    public object Dualstack : IpAddressType() {
        override val value: kotlin.String = "dualstack"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IpAddressType()

    public companion object {
        public fun fromValue(value: kotlin.String): IpAddressType = when (value) {
            "dualstack" -> Dualstack
            else -> SdkUnknown(value)
        }
    }
}
