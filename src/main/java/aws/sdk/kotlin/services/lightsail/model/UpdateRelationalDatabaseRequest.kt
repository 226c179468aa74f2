/*
 * Gathers the optional settings for a database update into one immutable request of eleven
 * nullable fields, each mirrored by a var on the Builder. The private constructor reads them all
 * in one pass from a Builder that the invoke block has filled, and null means the field was left
 * out.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes the settings given of a database.
 */
public class UpdateRelationalDatabaseRequest private constructor(builder: Builder) {
    public val applyImmediately: Boolean? = builder.applyImmediately
    public val caCertificateIdentifier: String? = builder.caCertificateIdentifier
    /**
     * The two retention flags are kept exactly as given; this class does not reconcile them if
     * both are set.
     */
    public val disableBackupRetention: Boolean? = builder.disableBackupRetention
    public val enableBackupRetention: Boolean? = builder.enableBackupRetention
    public val masterUserPassword: String? = builder.masterUserPassword
    public val preferredBackupWindow: String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible
    public val relationalDatabaseBlueprintId: String? = builder.relationalDatabaseBlueprintId
    public val relationalDatabaseName: String? = builder.relationalDatabaseName
    public val rotateMasterUserPassword: Boolean? = builder.rotateMasterUserPassword

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRelationalDatabaseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Each builder var starts as null, so any field the block never touches is null in the
         * built request.
         */
        public var applyImmediately: Boolean? = null
        public var caCertificateIdentifier: String? = null
        public var disableBackupRetention: Boolean? = null
        public var enableBackupRetention: Boolean? = null
        public var masterUserPassword: String? = null
        public var preferredBackupWindow: String? = null
        public var preferredMaintenanceWindow: String? = null
        public var publiclyAccessible: Boolean? = null
        public var relationalDatabaseBlueprintId: String? = null
        public var relationalDatabaseName: String? = null
        public var rotateMasterUserPassword: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRelationalDatabaseRequest = UpdateRelationalDatabaseRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
