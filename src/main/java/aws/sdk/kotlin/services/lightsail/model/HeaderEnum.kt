/*
 * Types header names, keeping unknown strings in SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * A header a distribution can forward.
 */
public sealed class HeaderEnum {
    public abstract val value: kotlin.String

    public object Host : HeaderEnum() {
        override val value: kotlin.String = "Host"
    }

    public data class SdkUnknown(override val value: kotlin.String) : HeaderEnum()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Host" gives the Host object while "host" gives
         * SdkUnknown("host"). Either way, value returns the input string.
         */
        public fun fromValue(value: kotlin.String): HeaderEnum = when (value) {
            "Host" -> Host
            else -> SdkUnknown(value)
        }
    }
}
