/*
 * Maps the wire text of a container service power to one of two shared objects or to SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The power of a container service.
 */
public sealed class ContainerServicePowerName {
    public abstract val value: kotlin.String

    public object Micro : ContainerServicePowerName() {
        override val value: kotlin.String = "micro"
    }

    public object Nano : ContainerServicePowerName() {
        override val value: kotlin.String = "nano"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ContainerServicePowerName()

    public companion object {
        /**
         * The wire texts are lower-case: "nano" gives Nano, while "Nano" gives SdkUnknown("Nano").
         */
        public fun fromValue(value: kotlin.String): ContainerServicePowerName = when (value) {
            "micro" -> Micro
            "nano" -> Nano
            else -> SdkUnknown(value)
        }
    }
}
