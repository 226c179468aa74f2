package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of a resource.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Instance : ResourceType() {
        override val value: kotlin.String = "Instance"
    }

    public object KeyPair : ResourceType() {
        override val value: kotlin.String = "KeyPair"
    }

    public object RelationalDatabase : ResourceType() {
        override val value: kotlin.String = "RelationalDatabase"
    }

    public object RelationalDatabaseSnapshot : ResourceType() {
        override val value: kotlin.String = "RelationalDatabaseSnapshot"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "Instance" -> Instance
            "KeyPair" -> KeyPair
            "RelationalDatabase" -> RelationalDatabase
            "RelationalDatabaseSnapshot" -> RelationalDatabaseSnapshot
            else -> SdkUnknown(value)
        }
    }
}
