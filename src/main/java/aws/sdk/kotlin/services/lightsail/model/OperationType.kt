package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
    }

    public object DeleteKeyPair : OperationType() {
        override val value: kotlin.String = "DeleteKeyPair"
    }

    public object DeleteKnownHostKeys : OperationType() {
        override val value: kotlin.String = "DeleteKnownHostKeys"
    }

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OperationType()

    public companion object {
        public fun fromValue(value: kotlin.String): OperationType = when (value) {
            "CreateKeyPair" -> CreateKeyPair
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "ImportKeyPair" -> ImportKeyPair
            else -> SdkUnknown(value)
        }
    }
}
