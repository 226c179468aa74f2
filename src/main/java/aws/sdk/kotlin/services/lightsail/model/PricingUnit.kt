/*
 * Types the unit a price is given in. fromValue maps exactly "Hrs" to the Hrs object and any other
 * string to an SdkUnknown holding it, so value always returns the text that was read.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The unit that a price is given for.
 */
public sealed class PricingUnit {
    public abstract val value: kotlin.String

    public object Hrs : PricingUnit() {
        override val value: kotlin.String = "Hrs"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PricingUnit()

    public companion object {
        public fun fromValue(value: kotlin.String): PricingUnit = when (value) {
            "Hrs" -> Hrs
            else -> SdkUnknown(value)
        }
    }
}
