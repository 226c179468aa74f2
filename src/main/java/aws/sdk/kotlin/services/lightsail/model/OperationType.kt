package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object CloseInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "CloseInstancePublicPorts"
    }

    public object CreateInstancesFromSnapshot : OperationType() {
        override val value: kotlin.String = "CreateInstancesFromSnapshot"
    }

    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
    }

    public object DeleteAutoSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteAutoSnapshot"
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

    public object DisableAddOn : OperationType() {
        override val value: kotlin.String = "DisableAddOn"
    }

    public object EnableAddOn : OperationType() {
        override val value: kotlin.String = "EnableAddOn"
    }

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public object OpenInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "OpenInstancePublicPorts"
    }

    public object PutInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "PutInstancePublicPorts"
    }

    public object RebootInstance : OperationType() {
        override val value: kotlin.String = "RebootInstance"
    }

    public object StartGuiSession : OperationType() {
        override val value: kotlin.String = "StartGUISession"
    }

    public object StartInstance : OperationType() {
        override val value: kotlin.String = "StartInstance"
    }

    public object UpdateInstanceMetadataOptions : OperationType() {
        override val value: kotlin.String = "UpdateInstanceMetadataOptions"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OperationType()

    public companion object {
        public fun fromValue(value: kotlin.String): OperationType = when (value) {
            "CloseInstancePublicPorts" -> CloseInstancePublicPorts
            "CreateInstancesFromSnapshot" -> CreateInstancesFromSnapshot
            "CreateKeyPair" -> CreateKeyPair
            "DeleteAutoSnapshot" -> DeleteAutoSnapshot
            "DeleteInstance" -> DeleteInstance
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "DisableAddOn" -> DisableAddOn
            "EnableAddOn" -> EnableAddOn
            "ImportKeyPair" -> ImportKeyPair
            "OpenInstancePublicPorts" -> OpenInstancePublicPorts
            "PutInstancePublicPorts" -> PutInstancePublicPorts
            "RebootInstance" -> RebootInstance
            "StartGUISession" -> StartGuiSession
            "StartInstance" -> StartInstance
            "UpdateInstanceMetadataOptions" -> UpdateInstanceMetadataOptions
            else -> SdkUnknown(value)
        }
    }
}
