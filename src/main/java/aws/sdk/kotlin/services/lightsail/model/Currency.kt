/*
 * Maps currency strings to typed values and keeps unrecognised strings instead of failing.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The currency of an estimate.
 */
public sealed class Currency {
    public abstract val value: kotlin.String

    public object Usd : Currency() {
        override val value: kotlin.String = "USD"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Currency()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "USD" gives Usd, while "usd" gives
         * SdkUnknown("usd") with the string kept.
         */
        public fun fromValue(value: kotlin.String): Currency = when (value) {
            "USD" -> Usd
            else -> SdkUnknown(value)
        }
    }
}
