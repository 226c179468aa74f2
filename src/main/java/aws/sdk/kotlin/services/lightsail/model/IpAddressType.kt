package aws.sdk.kotlin.services.lightsail.model

/**
 * The IP address type of a resource.
 */
public sealed class IpAddressType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : IpAddressType()

    public companion object {
        public fun fromValue(value: kotlin.String): IpAddressType = when (value) {
            else -> SdkUnknown(value)
        }
    }
}
