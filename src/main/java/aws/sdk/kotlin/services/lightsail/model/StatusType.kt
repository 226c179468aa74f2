/*
 * Maps status strings to a sealed type. Only the exact string Active yields the Active object, and
 * every other input, such as ACTIVE, is wrapped unchanged in SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The status of an access key.
 */
public sealed class StatusType {
    public abstract val value: kotlin.String

    public object Active : StatusType() {
        override val value: kotlin.String = "Active"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StatusType()

    public companion object {
        public fun fromValue(value: kotlin.String): StatusType = when (value) {
            "Active" -> Active
            else -> SdkUnknown(value)
        }
    }
}
