/*
 * Converts a metric unit string into Count, None, Percent or an SdkUnknown keeping the raw text,
 * and value returns the string unchanged in each case.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The unit of a metric data point.
 */
public sealed class MetricUnit {
    public abstract val value: kotlin.String

    public object Count : MetricUnit() {
        override val value: kotlin.String = "Count"
    }

    /**
     * This None is a unit whose text is "None"; it is not null and does not mean the unit is
     * absent.
     */
    public object None : MetricUnit() {
        override val value: kotlin.String = "None"
    }

    public object Percent : MetricUnit() {
        override val value: kotlin.String = "Percent"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MetricUnit()

    public companion object {
        public fun fromValue(value: kotlin.String): MetricUnit = when (value) {
            "Count" -> Count
            "None" -> None
            "Percent" -> Percent
            else -> SdkUnknown(value)
        }
    }
}
