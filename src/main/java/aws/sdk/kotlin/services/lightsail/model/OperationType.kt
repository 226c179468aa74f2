package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object CreateDomainEntry : OperationType() {
        override val value: kotlin.String = "CreateDomainEntry"
    }

    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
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

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public object PeerVpc : OperationType() {
        override val value: kotlin.String = "PeerVpc"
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

    public data class SdkUnknown(override val value: kotlin.String) : OperationType()

    public companion object {
        public fun fromValue(value: kotlin.String): OperationType = when (value) {
            "CreateDomainEntry" -> CreateDomainEntry
            "CreateKeyPair" -> CreateKeyPair
            "DeleteDomain" -> DeleteDomain
            "DeleteDomainEntry" -> DeleteDomainEntry
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "ImportKeyPair" -> ImportKeyPair
            "PeerVpc" -> PeerVpc
            "UnpeerVpc" -> UnpeerVpc
            "UntagResource" -> UntagResource
            "UpdateDomainEntry" -> UpdateDomainEntry
            else -> SdkUnknown(value)
        }
    }
}
