package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object CreateBucket : OperationType() {
        override val value: kotlin.String = "CreateBucket"
    }

    public object CreateBucketAccessKey : OperationType() {
        override val value: kotlin.String = "CreateBucketAccessKey"
    }

    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
    }

    public object DeleteBucket : OperationType() {
        override val value: kotlin.String = "DeleteBucket"
    }

    public object DeleteBucketAccessKey : OperationType() {
        override val value: kotlin.String = "DeleteBucketAccessKey"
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

    public object SetResourceAccessForBucket : OperationType() {
        override val value: kotlin.String = "SetResourceAccessForBucket"
    }

    public object UpdateBucket : OperationType() {
        override val value: kotlin.String = "UpdateBucket"
    }

    public object UpdateBucketBundle : OperationType() {
        override val value: kotlin.String = "UpdateBucketBundle"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OperationType()

    public companion object {
        public fun fromValue(value: kotlin.String): OperationType = when (value) {
            "CreateBucket" -> CreateBucket
            "CreateBucketAccessKey" -> CreateBucketAccessKey
            "CreateKeyPair" -> CreateKeyPair
            "DeleteBucket" -> DeleteBucket
            "DeleteBucketAccessKey" -> DeleteBucketAccessKey
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "ImportKeyPair" -> ImportKeyPair
            "SetResourceAccessForBucket" -> SetResourceAccessForBucket
            "UpdateBucket" -> UpdateBucket
            "UpdateBucketBundle" -> UpdateBucketBundle
            else -> SdkUnknown(value)
        }
    }
}
