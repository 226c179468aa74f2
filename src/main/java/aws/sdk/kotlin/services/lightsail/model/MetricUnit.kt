package aws.sdk.kotlin.services.lightsail.model

/**
 * The unit of metric data.
 */
public sealed class MetricUnit {
    public abstract val value: kotlin.String

    public object Percent : MetricUnit() {
        override val value: kotlin.String = "Percent"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MetricUnit()

    public companion object {
        public fun fromValue(value: kotlin.String): MetricUnit = when (value) {
            "Percent" -> Percent
            else -> SdkUnknown(value)
        }
    }
}
