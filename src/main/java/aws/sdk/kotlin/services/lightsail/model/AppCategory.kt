package aws.sdk.kotlin.services.lightsail.model

/**
 * The application category of a blueprint or bundle.
 */
public sealed class AppCategory {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AppCategory()

    public companion object {
        /**
         * There is no named case, so every string, whatever its value, becomes SdkUnknown carrying
         * it unchanged.
         */
        public fun fromValue(value: kotlin.String): AppCategory = when (value) {
            else -> SdkUnknown(value)
        }
    }
}
