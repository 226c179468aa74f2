/*
 * Names the database to snapshot, gives the name for the new snapshot and carries optional tags.
 * Values are set on a Builder within the invoke block and read once by the private constructor
 * when build runs, so the request is fixed from then on.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Makes a snapshot of a database under the name given.
 */
public class CreateRelationalDatabaseSnapshotRequest private constructor(builder: Builder) {
    public val relationalDatabaseName: String? = builder.relationalDatabaseName
    public val relationalDatabaseSnapshotName: String? = builder.relationalDatabaseSnapshotName
    /**
     * Null if no tags were set.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateRelationalDatabaseSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var relationalDatabaseName: String? = null
        public var relationalDatabaseSnapshotName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateRelationalDatabaseSnapshotRequest = CreateRelationalDatabaseSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
