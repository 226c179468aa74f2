/*
 * Models a disk snapshot state as either the Completed singleton or SdkUnknown holding any other
 * string; fromValue picks one.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of a disk snapshot.
 */
public sealed class DiskSnapshotState {
    public abstract val value: kotlin.String

    public object Completed : DiskSnapshotState() {
        override val value: kotlin.String = "completed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DiskSnapshotState()

    public companion object {
        /**
         * Exact, case-sensitive match: "completed" gives Completed, but "Completed" gives
         * SdkUnknown("Completed"), so unknown values are kept rather than rejected.
         */
        public fun fromValue(value: kotlin.String): DiskSnapshotState = when (value) {
            "completed" -> Completed
            else -> SdkUnknown(value)
        }
    }
}
