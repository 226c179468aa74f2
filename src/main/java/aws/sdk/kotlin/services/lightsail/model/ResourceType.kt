/*
 * Turns resource type strings into a sealed set of eighteen singleton objects plus SdkUnknown.
 * Each object's value is the exact string fromValue matches, so fromValue(x.value) returns x for
 * every named object. Matching is exact and case-sensitive, and any other string is kept in an
 * SdkUnknown rather than rejected.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of a resource.
 */
public sealed class ResourceType {
    /**
     * Every subclass supplies this string. For the objects it is a constant, and for SdkUnknown it
     * is whatever string was passed in.
     */
    public abstract val value: kotlin.String

    /**
     * Each named case is an object, so it has a single instance and == compares it by identity.
     */
    public object Alarm : ResourceType() {
        override val value: kotlin.String = "Alarm"
    }

    public object Bucket : ResourceType() {
        override val value: kotlin.String = "Bucket"
    }

    public object Certificate : ResourceType() {
        override val value: kotlin.String = "Certificate"
    }

    public object CloudFormationStackRecord : ResourceType() {
        override val value: kotlin.String = "CloudFormationStackRecord"
    }

    public object ContactMethod : ResourceType() {
        override val value: kotlin.String = "ContactMethod"
    }

    public object Disk : ResourceType() {
        override val value: kotlin.String = "Disk"
    }

    public object DiskSnapshot : ResourceType() {
        override val value: kotlin.String = "DiskSnapshot"
    }

    public object Distribution : ResourceType() {
        override val value: kotlin.String = "Distribution"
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

    public object InstanceSnapshot : ResourceType() {
        override val value: kotlin.String = "InstanceSnapshot"
    }

    public object KeyPair : ResourceType() {
        override val value: kotlin.String = "KeyPair"
    }

    public object LoadBalancer : ResourceType() {
        override val value: kotlin.String = "LoadBalancer"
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

    public object StaticIp : ResourceType() {
        override val value: kotlin.String = "StaticIp"
    }

    /**
     * Because SdkUnknown is a data class, two SdkUnknown values holding the same string are equal,
     * so unknown types compare by their text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        /**
         * For example, fromValue("Disk") returns Disk, while fromValue("disk") returns
         * SdkUnknown("disk"). A new object also needs a matching branch here, or its string keeps
         * landing in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "Alarm" -> Alarm
            "Bucket" -> Bucket
            "Certificate" -> Certificate
            "CloudFormationStackRecord" -> CloudFormationStackRecord
            "ContactMethod" -> ContactMethod
            "Disk" -> Disk
            "DiskSnapshot" -> DiskSnapshot
            "Distribution" -> Distribution
            "Domain" -> Domain
            "ExportSnapshotRecord" -> ExportSnapshotRecord
            "Instance" -> Instance
            "InstanceSnapshot" -> InstanceSnapshot
            "KeyPair" -> KeyPair
            "LoadBalancer" -> LoadBalancer
            "PeeredVpc" -> PeeredVpc
            "RelationalDatabase" -> RelationalDatabase
            "RelationalDatabaseSnapshot" -> RelationalDatabaseSnapshot
            "StaticIp" -> StaticIp
            else -> SdkUnknown(value)
        }
    }
}
