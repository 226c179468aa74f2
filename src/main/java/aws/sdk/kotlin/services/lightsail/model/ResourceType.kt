package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of a resource.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Domain : ResourceType() {
        override val value: kotlin.String = "Domain"
    }

    public object Instance : ResourceType() {
        override val value: kotlin.String = "Instance"
    }

    public object KeyPair : ResourceType() {
        override val value: kotlin.String = "KeyPair"
    }

    public object PeeredVpc : ResourceType() {
        override val value: kotlin.String = "PeeredVpc"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "Domain" -> Domain
            "Instance" -> Instance
            "KeyPair" -> KeyPair
            "PeeredVpc" -> PeeredVpc
            else -> SdkUnknown(value)
        }
    }
}
