package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of a resource.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Alarm : ResourceType() {
        override val value: kotlin.String = "Alarm"
    }

    public object CloudFormationStackRecord : ResourceType() {
        override val value: kotlin.String = "CloudFormationStackRecord"
    }

    public object ContactMethod : ResourceType() {
        override val value: kotlin.String = "ContactMethod"
    }

    public object Domain : ResourceType() {
        override val value: kotlin.String = "Domain"
    }

    public object ExportSnapshotRecord : ResourceType() {
        override val value: kotlin.String = "ExportSnapshotRecord"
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

    public object RelationalDatabase : ResourceType() {
        override val value: kotlin.String = "RelationalDatabase"
    }

    public object RelationalDatabaseSnapshot : ResourceType() {
        override val value: kotlin.String = "RelationalDatabaseSnapshot"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "Alarm" -> Alarm
            "CloudFormationStackRecord" -> CloudFormationStackRecord
            "ContactMethod" -> ContactMethod
            "Domain" -> Domain
            "ExportSnapshotRecord" -> ExportSnapshotRecord
            "Instance" -> Instance
            "KeyPair" -> KeyPair
            "PeeredVpc" -> PeeredVpc
            "RelationalDatabase" -> RelationalDatabase
            "RelationalDatabaseSnapshot" -> RelationalDatabaseSnapshot
            else -> SdkUnknown(value)
        }
    }
}
