/*
 * Names the source snapshot to export, in a one-field immutable request built by running a block
 * on a Builder via invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Exports the snapshot of the name given.
 */
public class ExportSnapshotRequest private constructor(builder: Builder) {
    /**
     * Stays null if the block never assigns it; this class does not check it.
     */
    public val sourceSnapshotName: String? = builder.sourceSnapshotName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExportSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourceSnapshotName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportSnapshotRequest = ExportSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
