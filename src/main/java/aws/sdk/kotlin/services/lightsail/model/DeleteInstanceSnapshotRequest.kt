/*
 * Carries the name of an instance snapshot to delete. Every instance comes from invoke, which runs
 * the caller's block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the instance snapshot of the name given.
 */
public class DeleteInstanceSnapshotRequest private constructor(builder: Builder) {
    /**
     * Read once at construction, so later changes to the builder do not reach it.
     */
    public val instanceSnapshotName: String? = builder.instanceSnapshotName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteInstanceSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceSnapshotName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteInstanceSnapshotRequest = DeleteInstanceSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
