/*
 * Maps bucket access strings to singleton objects, with SdkUnknown holding any other string, so
 * fromValue(s).value always gives back s.
 */
package aws.sdk.kotlin.services.lightsail.model

public sealed class AccessType {
    public abstract val value: String

    public object Private : AccessType() {
        override val value: String = "private"

        override fun toString(): String = "Private"
    }

    public object Public : AccessType() {
        override val value: String = "public"

        override fun toString(): String = "Public"
    }

    public data class SdkUnknown(override val value: String): AccessType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<AccessType> = listOf(
            Private,
            Public,
        )

        /**
         * Matching is exact and case-sensitive, so "Public" yields SdkUnknown("Public") rather
         * than Public.
         */
        public fun fromValue(value: String): AccessType = when(value) {
            "private" -> Private
            "public" -> Public
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the known objects, never an SdkUnknown.
         */
        public fun values(): List<AccessType> = values
    }
}
