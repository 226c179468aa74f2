package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object AttachCertificateToDistribution : OperationType() {
        override val value: kotlin.String = "AttachCertificateToDistribution"
    }

    public object CreateCertificate : OperationType() {
        override val value: kotlin.String = "CreateCertificate"
    }

    public object CreateDistribution : OperationType() {
        override val value: kotlin.String = "CreateDistribution"
    }

    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
    }

    public object CreateLoadBalancer : OperationType() {
        override val value: kotlin.String = "CreateLoadBalancer"
    }

    public object DeleteDistribution : OperationType() {
        override val value: kotlin.String = "DeleteDistribution"
    }

    public object DeleteKeyPair : OperationType() {
        override val value: kotlin.String = "DeleteKeyPair"
    }

    public object DeleteKnownHostKeys : OperationType() {
        override val value: kotlin.String = "DeleteKnownHostKeys"
    }

    public object DeleteLoadBalancer : OperationType() {
        override val value: kotlin.String = "DeleteLoadBalancer"
    }

    public object DeleteLoadBalancerTlsCertificate : OperationType() {
        override val value: kotlin.String = "DeleteLoadBalancerTlsCertificate"
    }

    public object DetachCertificateFromDistribution : OperationType() {
        override val value: kotlin.String = "DetachCertificateFromDistribution"
    }

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public object UpdateLoadBalancerAttribute : OperationType() {
        override val value: kotlin.String = "UpdateLoadBalancerAttribute"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OperationType()

    public companion object {
        public fun fromValue(value: kotlin.String): OperationType = when (value) {
            "AttachCertificateToDistribution" -> AttachCertificateToDistribution
            "CreateCertificate" -> CreateCertificate
            "CreateDistribution" -> CreateDistribution
            "CreateKeyPair" -> CreateKeyPair
            "CreateLoadBalancer" -> CreateLoadBalancer
            "DeleteDistribution" -> DeleteDistribution
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "DeleteLoadBalancer" -> DeleteLoadBalancer
            "DeleteLoadBalancerTlsCertificate" -> DeleteLoadBalancerTlsCertificate
            "DetachCertificateFromDistribution" -> DetachCertificateFromDistribution
            "ImportKeyPair" -> ImportKeyPair
            "UpdateLoadBalancerAttribute" -> UpdateLoadBalancerAttribute
            else -> SdkUnknown(value)
        }
    }
}
