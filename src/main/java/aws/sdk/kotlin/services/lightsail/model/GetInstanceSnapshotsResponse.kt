/*
 * Holds one page of InstanceSnapshot values plus the token for the next page. Each field comes
 * from the matching Builder var, and from outside the module the companion invoke is the only way
 * to build one.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of instance snapshots.
 */
public class GetInstanceSnapshotsResponse private constructor(builder: Builder) {
    public val instanceSnapshots: List<InstanceSnapshot>? = builder.instanceSnapshots
    /**
     * Null when unset, even if instanceSnapshots is non-empty, since nothing here links the two.
     */
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceSnapshotsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceSnapshots: List<InstanceSnapshot>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInstanceSnapshotsResponse = GetInstanceSnapshotsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
