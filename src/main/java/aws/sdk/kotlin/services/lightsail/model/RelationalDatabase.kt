/*
 * Describes a database as one immutable value with twenty-six nullable fields. The companion
 * invoke runs the caller's block on a Builder, and build copies every field by name into a
 * read-only property. Nested values such as hardware, endpoint, location, pending changes and tags
 * are model objects built through their own builders.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a database.
 */
public class RelationalDatabase private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Nullable, so null means unset and is distinct from false. publiclyAccessible follows the
     * same rule.
     */
    public val backupRetentionEnabled: Boolean? = builder.backupRetentionEnabled
    public val caCertificateIdentifier: String? = builder.caCertificateIdentifier
    /**
     * Held as runtime Instant values, as is latestRestorableTime, not as text.
     */
    public val createdAt: Instant? = builder.createdAt
    /**
     * A plain String here, whereas RelationalDatabaseBlueprint types its engine as
     * RelationalDatabaseEngine. Converting between the two needs an explicit mapping.
     */
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val hardware: RelationalDatabaseHardware? = builder.hardware
    public val latestRestorableTime: Instant? = builder.latestRestorableTime
    public val location: ResourceLocation? = builder.location
    public val masterDatabaseName: String? = builder.masterDatabaseName
    /**
     * A nested RelationalDatabaseEndpoint object, distinct from masterDatabaseName and
     * masterUsername, which are plain strings.
     */
    public val masterEndpoint: RelationalDatabaseEndpoint? = builder.masterEndpoint
    public val masterUsername: String? = builder.masterUsername
    public val name: String? = builder.name
    public val parameterApplyStatus: String? = builder.parameterApplyStatus
    /**
     * A list of PendingMaintenanceAction. null and an empty list are kept as different values.
     */
    public val pendingMaintenanceActions: List<PendingMaintenanceAction>? = builder.pendingMaintenanceActions
    /**
     * A single PendingModifiedRelationalDatabaseValues object whose own fields can each be null,
     * so callers must check both levels.
     */
    public val pendingModifiedValues: PendingModifiedRelationalDatabaseValues? = builder.pendingModifiedValues
    public val preferredBackupWindow: String? = builder.preferredBackupWindow
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible
    public val relationalDatabaseBlueprintId: String? = builder.relationalDatabaseBlueprintId
    public val relationalDatabaseBundleId: String? = builder.relationalDatabaseBundleId
    /**
     * Typed as ResourceType, while state and parameterApplyStatus stay free text with no enum
     * mapping in this class.
     */
    public val resourceType: ResourceType? = builder.resourceType
    public val secondaryAvailabilityZone: String? = builder.secondaryAvailabilityZone
    public val state: String? = builder.state
    public val supportCode: String? = builder.supportCode
    /**
     * Kept as given from the builder. Tag values are model objects, not a map.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RelationalDatabase = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var backupRetentionEnabled: Boolean? = null
        public var caCertificateIdentifier: String? = null
        public var createdAt: Instant? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var hardware: RelationalDatabaseHardware? = null
        public var latestRestorableTime: Instant? = null
        public var location: ResourceLocation? = null
        public var masterDatabaseName: String? = null
        public var masterEndpoint: RelationalDatabaseEndpoint? = null
        public var masterUsername: String? = null
        public var name: String? = null
        public var parameterApplyStatus: String? = null
        public var pendingMaintenanceActions: List<PendingMaintenanceAction>? = null
        public var pendingModifiedValues: PendingModifiedRelationalDatabaseValues? = null
        public var preferredBackupWindow: String? = null
        public var preferredMaintenanceWindow: String? = null
        public var publiclyAccessible: Boolean? = null
        public var relationalDatabaseBlueprintId: String? = null
        public var relationalDatabaseBundleId: String? = null
        public var resourceType: ResourceType? = null
        public var secondaryAvailabilityZone: String? = null
        public var state: String? = null
        public var supportCode: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelationalDatabase = RelationalDatabase(this)

        /**
         * Returns the same builder without changing any field.
         */
        internal fun correctErrors(): Builder = this
    }
}
