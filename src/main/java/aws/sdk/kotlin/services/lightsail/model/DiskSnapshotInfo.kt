/*
 * Holds the size of an exported disk snapshot; invoke applies the caller's block to a new Builder
 * and build copies sizeInGb into this read-only class.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an exported disk snapshot.
 */
public class DiskSnapshotInfo private constructor(builder: Builder) {
    /**
     * Null when unset; no range is checked.
     */
    public val sizeInGb: Int? = builder.sizeInGb

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DiskSnapshotInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sizeInGb: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DiskSnapshotInfo = DiskSnapshotInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
