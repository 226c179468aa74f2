/*
 * Holds the inputs of a disk snapshot request as read-only values filled from a mutable Builder. A
 * caller writes the type name followed by a block; the companion runs that block on a fresh
 * Builder, and build passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a snapshot of the disk or the instance's system disk given, under the name given.
 */
public class CreateDiskSnapshotRequest private constructor(builder: Builder) {
    /**
     * Each value is read from the builder once, when the object is constructed, so later edits to
     * the builder do not reach it; any property left unset stays null.
     */
    public val diskName: String? = builder.diskName
    public val diskSnapshotName: String? = builder.diskSnapshotName
    public val instanceName: String? = builder.instanceName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDiskSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var diskName: String? = null
        public var diskSnapshotName: String? = null
        public var instanceName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDiskSnapshotRequest = CreateDiskSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
