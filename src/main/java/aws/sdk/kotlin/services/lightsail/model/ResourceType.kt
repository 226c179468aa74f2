package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of a resource.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Bucket : ResourceType() {
        override val value: kotlin.String = "Bucket"
    }

    public object Instance : ResourceType() {
        override val value: kotlin.String = "Instance"
    }

    public object KeyPair : ResourceType() {
        override val value: kotlin.String = "KeyPair"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "Bucket" -> Bucket
            "Instance" -> Instance
            "KeyPair" -> KeyPair
            else -> SdkUnknown(value)
        }
    }
}
