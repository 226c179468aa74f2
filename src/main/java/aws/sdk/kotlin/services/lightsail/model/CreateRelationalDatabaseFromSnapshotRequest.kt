/*
 * Names the database snapshot to restore from, the new database's name and bundle, and the zone to
 * place it in. All four are nullable strings set on a Builder inside the invoke block. build
 * copies them into this object, after which they cannot be changed.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a database from a snapshot, under the name and bundle given.
 */
public class CreateRelationalDatabaseFromSnapshotRequest private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    /**
     * Stored as is; this class does not check that the bundle, the snapshot or the zone exist.
     */
    public val relationalDatabaseBundleId: String? = builder.relationalDatabaseBundleId
    public val relationalDatabaseName: String? = builder.relationalDatabaseName
    public val relationalDatabaseSnapshotName: String? = builder.relationalDatabaseSnapshotName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateRelationalDatabaseFromSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        public var relationalDatabaseBundleId: String? = null
        public var relationalDatabaseName: String? = null
        public var relationalDatabaseSnapshotName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateRelationalDatabaseFromSnapshotRequest = CreateRelationalDatabaseFromSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
