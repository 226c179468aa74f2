/*
 * Types the state of a record. fromValue maps the exact text "Succeeded" to the Succeeded object
 * and any other string, such as "succeeded", to SdkUnknown holding that text.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of a record.
 */
public sealed class RecordState {
    public abstract val value: kotlin.String

    public object Succeeded : RecordState() {
        override val value: kotlin.String = "Succeeded"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RecordState()

    public companion object {
        public fun fromValue(value: kotlin.String): RecordState = when (value) {
            "Succeeded" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
