/*
 * Maps the texts "allow-list" and "none" to singleton objects and keeps any other text inside
 * SdkUnknown, so values not listed here still pass through.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * Which headers, cookies or query strings a distribution forwards.
 */
public sealed class ForwardValues {
    public abstract val value: kotlin.String

    public object AllowList : ForwardValues() {
        override val value: kotlin.String = "allow-list"
    }

    public object None : ForwardValues() {
        override val value: kotlin.String = "none"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ForwardValues()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "none" gives the None object, while "None" gives
         * SdkUnknown("None").
         */
        public fun fromValue(value: kotlin.String): ForwardValues = when (value) {
            "allow-list" -> AllowList
            "none" -> None
            else -> SdkUnknown(value)
        }
    }
}
