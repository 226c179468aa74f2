/*
 * Holds one page of ExportSnapshotRecord values and the token for the page after it. Build takes a
 * snapshot of the builder's two vars into vals, so reassigning them after build leaves the
 * response unchanged.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of export snapshot records.
 */
public class GetExportSnapshotRecordsResponse private constructor(builder: Builder) {
    /**
     * Null when unset. An empty list stays empty and is not turned into null.
     */
    public val exportSnapshotRecords: List<ExportSnapshotRecord>? = builder.exportSnapshotRecords
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetExportSnapshotRecordsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exportSnapshotRecords: List<ExportSnapshotRecord>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetExportSnapshotRecordsResponse = GetExportSnapshotRecordsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
