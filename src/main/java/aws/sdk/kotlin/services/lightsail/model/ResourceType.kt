package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of a resource.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Certificate : ResourceType() {
        override val value: kotlin.String = "Certificate"
    }

    public object Distribution : ResourceType() {
        override val value: kotlin.String = "Distribution"
    }

    public object Instance : ResourceType() {
        override val value: kotlin.String = "Instance"
    }

    public object KeyPair : ResourceType() {
        override val value: kotlin.String = "KeyPair"
    }

    public object LoadBalancer : ResourceType() {
        override val value: kotlin.String = "LoadBalancer"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "Certificate" -> Certificate
            "Distribution" -> Distribution
            "Instance" -> Instance
            "KeyPair" -> KeyPair
            "LoadBalancer" -> LoadBalancer
            else -> SdkUnknown(value)
        }
    }
}
