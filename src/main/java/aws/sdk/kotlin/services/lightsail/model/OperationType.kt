package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    public abstract val value: kotlin.String

    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
    }

    public object CreateRelationalDatabaseFromSnapshot : OperationType() {
        override val value: kotlin.String = "CreateRelationalDatabaseFromSnapshot"
    }

    public object CreateRelationalDatabaseSnapshot : OperationType() {
        override val value: kotlin.String = "CreateRelationalDatabaseSnapshot"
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

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public object RebootRelationalDatabase : OperationType() {
        override val value: kotlin.String = "RebootRelationalDatabase"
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
            "CreateKeyPair" -> CreateKeyPair
            "CreateRelationalDatabaseFromSnapshot" -> CreateRelationalDatabaseFromSnapshot
            "CreateRelationalDatabaseSnapshot" -> CreateRelationalDatabaseSnapshot
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "DeleteRelationalDatabaseSnapshot" -> DeleteRelationalDatabaseSnapshot
            "ImportKeyPair" -> ImportKeyPair
            "RebootRelationalDatabase" -> RebootRelationalDatabase
            "UpdateRelationalDatabase" -> UpdateRelationalDatabase
            "UpdateRelationalDatabaseParameters" -> UpdateRelationalDatabaseParameters
            else -> SdkUnknown(value)
        }
    }
}
