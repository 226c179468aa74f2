package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of a resource.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Disk : ResourceType() {
        override val value: kotlin.String = "Disk"
    }

    public object DiskSnapshot : ResourceType() {
        override val value: kotlin.String = "DiskSnapshot"
    }

    public object Instance : ResourceType() {
        override val value: kotlin.String = "Instance"
    }

    public object InstanceSnapshot : ResourceType() {
        override val value: kotlin.String = "InstanceSnapshot"
    }

    public object KeyPair : ResourceType() {
        override val value: kotlin.String = "KeyPair"
    }

    public object StaticIp : ResourceType() {
        override val value: kotlin.String = "StaticIp"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "Disk" -> Disk
            "DiskSnapshot" -> DiskSnapshot
            "Instance" -> Instance
            "InstanceSnapshot" -> InstanceSnapshot
            "KeyPair" -> KeyPair
            "StaticIp" -> StaticIp
            else -> SdkUnknown(value)
        }
    }
}
