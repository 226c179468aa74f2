/*
 * Maps the lowercase wire strings cache and dont-cache to the Cache and DontCache objects. Any
 * other string, for example Cache with a capital letter, falls into SdkUnknown, which holds that
 * string unchanged.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * Whether a distribution caches content.
 */
public sealed class BehaviorEnum {
    public abstract val value: kotlin.String

    public object Cache : BehaviorEnum() {
        override val value: kotlin.String = "cache"
    }

    public object DontCache : BehaviorEnum() {
        override val value: kotlin.String = "dont-cache"
    }

    public data class SdkUnknown(override val value: kotlin.String) : BehaviorEnum()

    public companion object {
        public fun fromValue(value: kotlin.String): BehaviorEnum = when (value) {
            "cache" -> Cache
            "dont-cache" -> DontCache
            else -> SdkUnknown(value)
        }
    }
}
