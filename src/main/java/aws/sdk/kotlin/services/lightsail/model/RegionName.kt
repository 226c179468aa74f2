package aws.sdk.kotlin.services.lightsail.model

/**
 * The name of a region.
 */
public sealed class RegionName {
    public abstract val value: kotlin.String

    public object UsEast1 : RegionName() {
        override val value: kotlin.String = "us-east-1"
    }

    public object UsWest2 : RegionName() {
        override val value: kotlin.String = "us-west-2"
    }

    public object EuWest1 : RegionName() {
        override val value: kotlin.String = "eu-west-1"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RegionName()

    public companion object {
        public fun fromValue(value: kotlin.String): RegionName = when (value) {
            "us-east-1" -> UsEast1
            "us-west-2" -> UsWest2
            "eu-west-1" -> EuWest1
            else -> SdkUnknown(value)
        }
    }
}
