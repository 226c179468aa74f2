/*
 * Maps an operation status string to Failed, Started or Succeeded, or to an SdkUnknown holding any
 * other string, and value gives the wire text back.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The status of an operation.
 */
public sealed class OperationStatus {
    public abstract val value: kotlin.String

    public object Failed : OperationStatus() {
        override val value: kotlin.String = "Failed"
    }

    public object Started : OperationStatus() {
        override val value: kotlin.String = "Started"
    }

    public object Succeeded : OperationStatus() {
        override val value: kotlin.String = "Succeeded"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OperationStatus()

    public companion object {
        /**
         * Text such as "Completed" matches no branch and becomes SdkUnknown("Completed"), so
         * callers cannot assume one of the three objects.
         */
        public fun fromValue(value: kotlin.String): OperationStatus = when (value) {
            "Failed" -> Failed
            "Started" -> Started
            "Succeeded" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
