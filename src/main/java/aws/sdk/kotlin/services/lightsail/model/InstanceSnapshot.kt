/*
 * Describes an instance snapshot as sixteen optional properties: what it was taken from (the from*
 * fields), where and when it was made, its size, progress and state, and its tags. The Builder
 * mirrors each property, and build copies every field once into a read-only property.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an instance snapshot.
 */
public class InstanceSnapshot private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val fromAttachedDisks: List<Disk>? = builder.fromAttachedDisks
    public val fromBlueprintId: String? = builder.fromBlueprintId
    public val fromBundleId: String? = builder.fromBundleId
    public val fromInstanceArn: String? = builder.fromInstanceArn
    public val fromInstanceName: String? = builder.fromInstanceName
    /**
     * A nullable Boolean with three states, where null means the Builder never set it rather than
     * false.
     */
    public val isFromAutoSnapshot: Boolean? = builder.isFromAutoSnapshot
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    /**
     * Typed as String rather than a number, so it is carried as given text and not parsed here.
     */
    public val progress: String? = builder.progress
    public val resourceType: ResourceType? = builder.resourceType
    /**
     * A whole Int with no unit conversion or range check here.
     */
    public val sizeInGb: Int? = builder.sizeInGb
    public val state: InstanceSnapshotState? = builder.state
    public val supportCode: String? = builder.supportCode
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceSnapshot = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var fromAttachedDisks: List<Disk>? = null
        public var fromBlueprintId: String? = null
        public var fromBundleId: String? = null
        public var fromInstanceArn: String? = null
        public var fromInstanceName: String? = null
        public var isFromAutoSnapshot: Boolean? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var progress: String? = null
        public var resourceType: ResourceType? = null
        public var sizeInGb: Int? = null
        public var state: InstanceSnapshotState? = null
        public var supportCode: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceSnapshot = InstanceSnapshot(this)

        /**
         * Returns this unchanged, so nothing fills or checks the from* fields.
         */
        internal fun correctErrors(): Builder = this
    }
}
