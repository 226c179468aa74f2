/*
 * Models a DNS record creation state code with no named variants, so fromValue wraps every input
 * string in SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The code of a DNS record's creation state.
 */
public sealed class DnsRecordCreationStateCode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DnsRecordCreationStateCode()

    public companion object {
        /**
         * For example, any input x returns SdkUnknown(x), which is equal by value to any other
         * SdkUnknown(x).
         */
        public fun fromValue(value: kotlin.String): DnsRecordCreationStateCode = when (value) {
            else -> SdkUnknown(value)
        }
    }
}
