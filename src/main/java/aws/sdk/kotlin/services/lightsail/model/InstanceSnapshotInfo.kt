/*
 * Holds the source blueprint, bundle and disk list of an exported instance snapshot as a read-only
 * object. The companion's invoke runs a block on a new Builder, and build copies each builder
 * field into a val, so any field the block leaves unset stays null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an exported instance snapshot.
 */
public class InstanceSnapshotInfo private constructor(builder: Builder) {
    public val fromBlueprintId: String? = builder.fromBlueprintId
    public val fromBundleId: String? = builder.fromBundleId
    public val fromDiskInfo: List<DiskInfo>? = builder.fromDiskInfo

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceSnapshotInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fromBlueprintId: String? = null
        public var fromBundleId: String? = null
        public var fromDiskInfo: List<DiskInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceSnapshotInfo = InstanceSnapshotInfo(this)

        /**
         * Returns the same builder with nothing changed, so build sees exactly what the block set
         * and fills in no defaults.
         */
        internal fun correctErrors(): Builder = this
    }
}
