/*
 * Reports a resource's automatic snapshots together with that resource's name and ResourceType.
 * Invoke fills a Builder through the block, and build copies the three fields once into read-only
 * properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The automatic snapshots of a resource.
 */
public class GetAutoSnapshotsResponse private constructor(builder: Builder) {
    /**
     * Null when unset, as distinct from an empty list of AutoSnapshotDetails.
     */
    public val autoSnapshots: List<AutoSnapshotDetails>? = builder.autoSnapshots
    public val resourceName: String? = builder.resourceName
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAutoSnapshotsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoSnapshots: List<AutoSnapshotDetails>? = null
        public var resourceName: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAutoSnapshotsResponse = GetAutoSnapshotsResponse(this)

        /**
         * Returns this same Builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
