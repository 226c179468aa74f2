package aws.sdk.kotlin.services.lightsail.model

/**
 * The status code of the deletion of a hosted zone.
 */
public sealed class R53HostedZoneDeletionStateCode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : R53HostedZoneDeletionStateCode()

    public companion object {
        /**
         * No named cases exist, so every string becomes SdkUnknown holding that value.
         */
        public fun fromValue(value: kotlin.String): R53HostedZoneDeletionStateCode = when (value) {
            else -> SdkUnknown(value)
        }
    }
}
