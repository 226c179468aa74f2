/*
 * Maps the exact string Success to the Success object and any other string, such as lowercase
 * success, to SdkUnknown with that string. In every case, value returns the text the case was made
 * from.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The status of an automatic snapshot.
 */
public sealed class AutoSnapshotStatus {
    public abstract val value: kotlin.String

    public object Success : AutoSnapshotStatus() {
        override val value: kotlin.String = "Success"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AutoSnapshotStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): AutoSnapshotStatus = when (value) {
            "Success" -> Success
            else -> SdkUnknown(value)
        }
    }
}
