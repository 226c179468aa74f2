/*
 * Types the session token setting of an instance, with SdkUnknown for any string other than
 * "required".
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * Whether an instance's metadata service requires session tokens.
 */
public sealed class HttpTokens {
    public abstract val value: kotlin.String

    public object Required : HttpTokens() {
        override val value: kotlin.String = "required"
    }

    public data class SdkUnknown(override val value: kotlin.String) : HttpTokens()

    public companion object {
        /**
         * Exact match only: "required" maps to Required, while "Required" becomes
         * SdkUnknown("Required").
         */
        public fun fromValue(value: kotlin.String): HttpTokens = when (value) {
            "required" -> Required
            else -> SdkUnknown(value)
        }
    }
}
