/*
 * Types a region name. fromValue compares the exact text against five known names and returns the
 * matching singleton. Any other string, for example "eu-west-3", becomes SdkUnknown("eu-west-3"),
 * and value returns the same text in every case.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The name of a region.
 */
public sealed class RegionName {
    public abstract val value: kotlin.String

    public object ApSoutheast2 : RegionName() {
        override val value: kotlin.String = "ap-southeast-2"
    }

    public object UsEast1 : RegionName() {
        override val value: kotlin.String = "us-east-1"
    }

    public object UsWest2 : RegionName() {
        override val value: kotlin.String = "us-west-2"
    }

    public object EuWest1 : RegionName() {
        override val value: kotlin.String = "eu-west-1"
    }

    public object EuWest2 : RegionName() {
        override val value: kotlin.String = "eu-west-2"
    }

    /**
     * A data class, so two SdkUnknown values with the same text are equal. The known regions are
     * single objects, so each one has only one instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RegionName()

    public companion object {
        public fun fromValue(value: kotlin.String): RegionName = when (value) {
            "ap-southeast-2" -> ApSoutheast2
            "us-east-1" -> UsEast1
            "us-west-2" -> UsWest2
            "eu-west-1" -> EuWest1
            "eu-west-2" -> EuWest2
            else -> SdkUnknown(value)
        }
    }
}
