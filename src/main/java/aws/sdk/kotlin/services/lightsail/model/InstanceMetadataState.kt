/*
 * Types the state of metadata options, with SdkUnknown for any string other than "applied".
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of an instance's metadata options.
 */
public sealed class InstanceMetadataState {
    public abstract val value: kotlin.String

    public object Applied : InstanceMetadataState() {
        override val value: kotlin.String = "applied"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InstanceMetadataState()

    public companion object {
        /**
         * Exact match: "applied" maps to the Applied object, and any other string x maps to
         * SdkUnknown(x), whose value is x.
         */
        public fun fromValue(value: kotlin.String): InstanceMetadataState = when (value) {
            "applied" -> Applied
            else -> SdkUnknown(value)
        }
    }
}
