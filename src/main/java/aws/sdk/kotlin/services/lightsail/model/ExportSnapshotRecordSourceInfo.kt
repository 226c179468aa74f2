/*
 * Describes the snapshot behind an export: its name, ARN, creation time and
 * ExportSnapshotRecordSourceType, plus the name and ARN of the resource it was taken from. It has
 * separate slots for disk and instance snapshot details. Values are set on a Builder inside the
 * block given to invoke and copied into read-only properties when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the snapshot that an export was made from.
 */
public class ExportSnapshotRecordSourceInfo private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val diskSnapshotInfo: DiskSnapshotInfo? = builder.diskSnapshotInfo
    public val fromResourceArn: String? = builder.fromResourceArn
    public val fromResourceName: String? = builder.fromResourceName
    /**
     * Nothing here ties this field to resourceType, so both detail slots may be set or null
     * independently.
     */
    public val instanceSnapshotInfo: InstanceSnapshotInfo? = builder.instanceSnapshotInfo
    public val name: String? = builder.name
    /**
     * When a type is produced through fromValue, text outside the known set arrives as SdkUnknown
     * holding the raw string.
     */
    public val resourceType: ExportSnapshotRecordSourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExportSnapshotRecordSourceInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var diskSnapshotInfo: DiskSnapshotInfo? = null
        public var fromResourceArn: String? = null
        public var fromResourceName: String? = null
        public var instanceSnapshotInfo: InstanceSnapshotInfo? = null
        public var name: String? = null
        public var resourceType: ExportSnapshotRecordSourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportSnapshotRecordSourceInfo = ExportSnapshotRecordSourceInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
