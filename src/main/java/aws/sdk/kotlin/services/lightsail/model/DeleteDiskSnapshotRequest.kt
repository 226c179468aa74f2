/*
 * Carries the name for a disk snapshot delete; the companion invoke makes a fresh Builder, runs
 * the caller's block on it, then build passes the builder to the private constructor, which reads
 * each field once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the disk snapshot of the name given.
 */
public class DeleteDiskSnapshotRequest private constructor(builder: Builder) {
    public val diskSnapshotName: String? = builder.diskSnapshotName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDiskSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var diskSnapshotName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDiskSnapshotRequest = DeleteDiskSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
