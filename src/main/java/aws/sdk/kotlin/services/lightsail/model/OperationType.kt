package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object CloseInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "CloseInstancePublicPorts"
    }

    public object CreateCloudFormationStack : OperationType() {
        override val value: kotlin.String = "CreateCloudFormationStack"
    }

    public object CreateContactMethod : OperationType() {
        override val value: kotlin.String = "CreateContactMethod"
    }

    public object CreateDomainEntry : OperationType() {
        override val value: kotlin.String = "CreateDomainEntry"
    }

    public object CreateInstancesFromSnapshot : OperationType() {
        override val value: kotlin.String = "CreateInstancesFromSnapshot"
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

    public object DeleteAutoSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteAutoSnapshot"
    }

    public object DeleteDomain : OperationType() {
        override val value: kotlin.String = "DeleteDomain"
    }

    public object DeleteDomainEntry : OperationType() {
        override val value: kotlin.String = "DeleteDomainEntry"
    }

    public object DeleteInstance : OperationType() {
        override val value: kotlin.String = "DeleteInstance"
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

    public object DisableAddOn : OperationType() {
        override val value: kotlin.String = "DisableAddOn"
    }

    public object EnableAddOn : OperationType() {
        override val value: kotlin.String = "EnableAddOn"
    }

    public object ExportSnapshot : OperationType() {
        override val value: kotlin.String = "ExportSnapshot"
    }

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public object OpenInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "OpenInstancePublicPorts"
    }

    public object PeerVpc : OperationType() {
        override val value: kotlin.String = "PeerVpc"
    }

    public object PutAlarm : OperationType() {
        override val value: kotlin.String = "PutAlarm"
    }

    public object PutInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "PutInstancePublicPorts"
    }

    public object RebootInstance : OperationType() {
        override val value: kotlin.String = "RebootInstance"
    }

    public object RebootRelationalDatabase : OperationType() {
        override val value: kotlin.String = "RebootRelationalDatabase"
    }

    public object StartGuiSession : OperationType() {
        override val value: kotlin.String = "StartGUISession"
    }

    public object StartInstance : OperationType() {
        override val value: kotlin.String = "StartInstance"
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

    public object UpdateInstanceMetadataOptions : OperationType() {
        override val value: kotlin.String = "UpdateInstanceMetadataOptions"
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
            "CloseInstancePublicPorts" -> CloseInstancePublicPorts
            "CreateCloudFormationStack" -> CreateCloudFormationStack
            "CreateContactMethod" -> CreateContactMethod
            "CreateDomainEntry" -> CreateDomainEntry
            "CreateInstancesFromSnapshot" -> CreateInstancesFromSnapshot
            "CreateKeyPair" -> CreateKeyPair
            "CreateRelationalDatabaseFromSnapshot" -> CreateRelationalDatabaseFromSnapshot
            "CreateRelationalDatabaseSnapshot" -> CreateRelationalDatabaseSnapshot
            "DeleteAlarm" -> DeleteAlarm
            "DeleteAutoSnapshot" -> DeleteAutoSnapshot
            "DeleteDomain" -> DeleteDomain
            "DeleteDomainEntry" -> DeleteDomainEntry
            "DeleteInstance" -> DeleteInstance
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "DeleteRelationalDatabaseSnapshot" -> DeleteRelationalDatabaseSnapshot
            "DisableAddOn" -> DisableAddOn
            "EnableAddOn" -> EnableAddOn
            "ExportSnapshot" -> ExportSnapshot
            "ImportKeyPair" -> ImportKeyPair
            "OpenInstancePublicPorts" -> OpenInstancePublicPorts
            "PeerVpc" -> PeerVpc
            "PutAlarm" -> PutAlarm
            "PutInstancePublicPorts" -> PutInstancePublicPorts
            "RebootInstance" -> RebootInstance
            "RebootRelationalDatabase" -> RebootRelationalDatabase
            "StartGUISession" -> StartGuiSession
            "StartInstance" -> StartInstance
            "TestAlarm" -> TestAlarm
            "UnpeerVpc" -> UnpeerVpc
            "UntagResource" -> UntagResource
            "UpdateDomainEntry" -> UpdateDomainEntry
            "UpdateInstanceMetadataOptions" -> UpdateInstanceMetadataOptions
            "UpdateRelationalDatabase" -> UpdateRelationalDatabase
            "UpdateRelationalDatabaseParameters" -> UpdateRelationalDatabaseParameters
            else -> SdkUnknown(value)
        }
    }
}
