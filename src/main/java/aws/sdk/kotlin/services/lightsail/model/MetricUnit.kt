package aws.sdk.kotlin.services.lightsail.model

/**
 * The unit of a metric.
 */
public sealed class MetricUnit {
    public abstract val value: kotlin.String

    public object Count : MetricUnit() {
        override val value: kotlin.String = "Count"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MetricUnit()

    public companion object {
        public fun fromValue(value: kotlin.String): MetricUnit = when (value) {
            "Count" -> Count
            else -> SdkUnknown(value)
        }
    }
}
