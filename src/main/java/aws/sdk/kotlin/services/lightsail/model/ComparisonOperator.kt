/*
 * Turns the wire text of an alarm's comparison operator into a typed value, which value turns back
 * into text.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * How an alarm compares its metric with its threshold.
 */
public sealed class ComparisonOperator {
    public abstract val value: kotlin.String

    public object GreaterThanOrEqualToThreshold : ComparisonOperator() {
        override val value: kotlin.String = "GreaterThanOrEqualToThreshold"
    }

    /**
     * A data class, so two SdkUnknown values with the same text are equal, and value returns the
     * text unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComparisonOperator()

    public companion object {
        public fun fromValue(value: kotlin.String): ComparisonOperator = when (value) {
            "GreaterThanOrEqualToThreshold" -> GreaterThanOrEqualToThreshold
            else -> SdkUnknown(value)
        }
    }
}
