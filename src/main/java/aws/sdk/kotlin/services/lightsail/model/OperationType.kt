package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object CreateCloudFormationStack : OperationType() {
        override val value: kotlin.String = "CreateCloudFormationStack"
    }

    public object CreateContactMethod : OperationType() {
        override val value: kotlin.String = "CreateContactMethod"
    }

    public object CreateDomainEntry : OperationType() {
        override val value: kotlin.String = "CreateDomainEntry"
    }

    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
    }

    public object CreateRelationalDatabaseFromSnapshot : OperationType() {
        override val value: kotlin.String = "CreateRelationalDatabaseFromSnapshot"
    }

    public object CreateRelationalDatabaseSnapshot : OperationType() {
        override val value: kotlin.String = "CreateRelationalDatabaseSnapshot"
    }

    public object DeleteAlarm : OperationType() {
        override val value: kotlin.String = "DeleteAlarm"
    }

    public object DeleteDomain : OperationType() {
        override val value: kotlin.String = "DeleteDomain"
    }

    public object DeleteDomainEntry : OperationType() {
        override val value: kotlin.String = "DeleteDomainEntry"
    }

    public object DeleteKeyPair : OperationType() {
        override val value: kotlin.String = "DeleteKeyPair"
    }

    public object DeleteKnownHostKeys : OperationType() {
        override val value: kotlin.String = "DeleteKnownHostKeys"
    }

    public object DeleteRelationalDatabaseSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteRelationalDatabaseSnapshot"
    }

    public object ExportSnapshot : OperationType() {
        override val value: kotlin.String = "ExportSnapshot"
    }

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public object PeerVpc : OperationType() {
        override val value: kotlin.String = "PeerVpc"
    }

    public object PutAlarm : OperationType() {
        override val value: kotlin.String = "PutAlarm"
    }

    public object RebootRelationalDatabase : OperationType() {
        override val value: kotlin.String = "RebootRelationalDatabase"
    }

    public object TestAlarm : OperationType() {
        override val value: kotlin.String = "TestAlarm"
    }

    public object UnpeerVpc : OperationType() {
        override val value: kotlin.String = "UnpeerVpc"
    }

    public object UntagResource : OperationType() {
        override val value: kotlin.String = "UntagResource"
    }

    public object UpdateDomainEntry : OperationType() {
        override val value: kotlin.String = "UpdateDomainEntry"
    }

    public object UpdateRelationalDatabase : OperationType() {
        override val value: kotlin.String = "UpdateRelationalDatabase"
    }

    public object UpdateRelationalDatabaseParameters : OperationType() {
        override val value: kotlin.String = "UpdateRelationalDatabaseParameters"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OperationType()

    public companion object {
        public fun fromValue(value: kotlin.String): OperationType = when (value) {
            "CreateCloudFormationStack" -> CreateCloudFormationStack
            "CreateContactMethod" -> CreateContactMethod
            "CreateDomainEntry" -> CreateDomainEntry
            "CreateKeyPair" -> CreateKeyPair
            "CreateRelationalDatabaseFromSnapshot" -> CreateRelationalDatabaseFromSnapshot
            "CreateRelationalDatabaseSnapshot" -> CreateRelationalDatabaseSnapshot
            "DeleteAlarm" -> DeleteAlarm
            "DeleteDomain" -> DeleteDomain
            "DeleteDomainEntry" -> DeleteDomainEntry
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "DeleteRelationalDatabaseSnapshot" -> DeleteRelationalDatabaseSnapshot
            "ExportSnapshot" -> ExportSnapshot
            "ImportKeyPair" -> ImportKeyPair
            "PeerVpc" -> PeerVpc
            "PutAlarm" -> PutAlarm
            "RebootRelationalDatabase" -> RebootRelationalDatabase
            "TestAlarm" -> TestAlarm
            "UnpeerVpc" -> UnpeerVpc
            "UntagResource" -> UntagResource
            "UpdateDomainEntry" -> UpdateDomainEntry
            "UpdateRelationalDatabase" -> UpdateRelationalDatabase
            "UpdateRelationalDatabaseParameters" -> UpdateRelationalDatabaseParameters
            else -> SdkUnknown(value)
        }
    }
}
