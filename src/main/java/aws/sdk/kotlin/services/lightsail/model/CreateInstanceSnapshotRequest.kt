/*
 * Names the instance to snapshot, gives the name for the new snapshot and carries optional tags.
 * Values move one way: they are set on the Builder inside the invoke block and fixed on the
 * request when build calls the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a snapshot of the instance given, under the name given.
 */
public class CreateInstanceSnapshotRequest private constructor(builder: Builder) {
    public val instanceName: String? = builder.instanceName
    public val instanceSnapshotName: String? = builder.instanceSnapshotName
    /**
     * Null means no tags were given; null and an empty list are kept apart here.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInstanceSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null
        public var instanceSnapshotName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateInstanceSnapshotRequest = CreateInstanceSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
