/*
 * Models a disk state as the Available singleton or SdkUnknown holding any other string, with
 * fromValue mapping a raw string to one of them.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of a disk.
 */
public sealed class DiskState {
    public abstract val value: kotlin.String

    public object Available : DiskState() {
        override val value: kotlin.String = "available"
    }

    /**
     * A data class, so two SdkUnknown values with the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DiskState()

    public companion object {
        public fun fromValue(value: kotlin.String): DiskState = when (value) {
            "available" -> Available
            else -> SdkUnknown(value)
        }
    }
}
