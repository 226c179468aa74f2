/*
 * Maps the update-status strings to singleton objects, and wraps any other string in SdkUnknown so
 * the original text is kept. fromValue matches exactly and is case-sensitive: "FAILED" gives
 * Failed, while "failed" gives SdkUnknown("failed"). The value property returns the string form,
 * such as "FAILED", and toString returns the readable name, such as Failed.
 */
package aws.sdk.kotlin.services.lightsail.model

public sealed class NameServersUpdateStateCode {
    public abstract val value: kotlin.String

    public object Failed : NameServersUpdateStateCode() {
        override val value: kotlin.String
            get() = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Pending : NameServersUpdateStateCode() {
        override val value: kotlin.String
            get() = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Started : NameServersUpdateStateCode() {
        override val value: kotlin.String
            get() = "STARTED"

        override fun toString(): kotlin.String = "Started"
    }

    public object Succeeded : NameServersUpdateStateCode() {
        override val value: kotlin.String
            get() = "SUCCEEDED"

        override fun toString(): kotlin.String = "Succeeded"
    }

    /**
     * As a data class, two SdkUnknown instances are equal when their strings match.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NameServersUpdateStateCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists only the four known objects. SdkUnknown is never included.
         */
        private val values: kotlin.collections.List<NameServersUpdateStateCode> = listOf(
            Failed,
            Pending,
            Started,
            Succeeded,
        )

        public fun fromValue(value: kotlin.String): NameServersUpdateStateCode = when (value) {
            "FAILED" -> Failed
            "PENDING" -> Pending
            "STARTED" -> Started
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<NameServersUpdateStateCode> = values
    }
}
