/*
 * Carries the name of a database snapshot to delete. The companion invoke is the only public way
 * to build one, applying the caller's block to a new Builder before build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the database snapshot of the name given.
 */
public class DeleteRelationalDatabaseSnapshotRequest private constructor(builder: Builder) {
    /**
     * Read once at construction and null if never set.
     */
    public val relationalDatabaseSnapshotName: String? = builder.relationalDatabaseSnapshotName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRelationalDatabaseSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var relationalDatabaseSnapshotName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteRelationalDatabaseSnapshotRequest = DeleteRelationalDatabaseSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
