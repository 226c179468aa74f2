package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object AllocateStaticIp : OperationType() {
        override val value: kotlin.String = "AllocateStaticIp"
    }

    public object AttachStaticIp : OperationType() {
        override val value: kotlin.String = "AttachStaticIp"
    }

    public object CreateDisk : OperationType() {
        override val value: kotlin.String = "CreateDisk"
    }

    public object CreateDiskSnapshot : OperationType() {
        override val value: kotlin.String = "CreateDiskSnapshot"
    }

    public object CreateInstanceSnapshot : OperationType() {
        override val value: kotlin.String = "CreateInstanceSnapshot"
    }

    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
    }

    public object DeleteDisk : OperationType() {
        override val value: kotlin.String = "DeleteDisk"
    }

    public object DeleteDiskSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteDiskSnapshot"
    }

    public object DeleteInstanceSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteInstanceSnapshot"
    }

    public object DeleteKeyPair : OperationType() {
        override val value: kotlin.String = "DeleteKeyPair"
    }

    public object DeleteKnownHostKeys : OperationType() {
        override val value: kotlin.String = "DeleteKnownHostKeys"
    }

    public object DetachDisk : OperationType() {
        override val value: kotlin.String = "DetachDisk"
    }

    public object DetachStaticIp : OperationType() {
        override val value: kotlin.String = "DetachStaticIp"
    }

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OperationType()

    public companion object {
        public fun fromValue(value: kotlin.String): OperationType = when (value) {
            "AllocateStaticIp" -> AllocateStaticIp
            "AttachStaticIp" -> AttachStaticIp
            "CreateDisk" -> CreateDisk
            "CreateDiskSnapshot" -> CreateDiskSnapshot
            "CreateInstanceSnapshot" -> CreateInstanceSnapshot
            "CreateKeyPair" -> CreateKeyPair
            "DeleteDisk" -> DeleteDisk
            "DeleteDiskSnapshot" -> DeleteDiskSnapshot
            "DeleteInstanceSnapshot" -> DeleteInstanceSnapshot
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "DetachDisk" -> DetachDisk
            "DetachStaticIp" -> DetachStaticIp
            "ImportKeyPair" -> ImportKeyPair
            else -> SdkUnknown(value)
        }
    }
}
