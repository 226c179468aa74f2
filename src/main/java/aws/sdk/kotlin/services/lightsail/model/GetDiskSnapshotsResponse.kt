/*
 * Pairs one page of disk snapshots with the token for the next page. Both fields start null in the
 * Builder and stay null unless the invoke block assigns them.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of disk snapshots.
 */
public class GetDiskSnapshotsResponse private constructor(builder: Builder) {
    public val diskSnapshots: List<DiskSnapshot>? = builder.diskSnapshots
    /**
     * Stored as given, and this class does not tie it to the size or emptiness of diskSnapshots.
     */
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDiskSnapshotsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var diskSnapshots: List<DiskSnapshot>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDiskSnapshotsResponse = GetDiskSnapshotsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
