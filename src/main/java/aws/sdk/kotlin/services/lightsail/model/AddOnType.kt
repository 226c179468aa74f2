/*
 * Maps the wire string of an add-on type to a Kotlin case. Only the exact string AutoSnapshot
 * gives the AutoSnapshot object, and any other string becomes SdkUnknown, which carries that
 * string unchanged.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of an add-on.
 */
public sealed class AddOnType {
    public abstract val value: kotlin.String

    public object AutoSnapshot : AddOnType() {
        override val value: kotlin.String = "AutoSnapshot"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AddOnType()

    public companion object {
        public fun fromValue(value: kotlin.String): AddOnType = when (value) {
            "AutoSnapshot" -> AutoSnapshot
            else -> SdkUnknown(value)
        }
    }
}
