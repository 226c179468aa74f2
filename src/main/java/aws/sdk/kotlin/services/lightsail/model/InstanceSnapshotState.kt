/*
 * Turns an instance snapshot state string into a typed value, and value gives the string back.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of an instance snapshot.
 */
public sealed class InstanceSnapshotState {
    public abstract val value: kotlin.String

    public object Available : InstanceSnapshotState() {
        override val value: kotlin.String = "available"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InstanceSnapshotState()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "available" gives Available, while "AVAILABLE"
         * gives SdkUnknown("AVAILABLE").
         */
        public fun fromValue(value: kotlin.String): InstanceSnapshotState = when (value) {
            "available" -> Available
            else -> SdkUnknown(value)
        }
    }
}
