/*
 * Describes one disk as a read-only record of ten nullable fields covering identity, size, state,
 * attachment, location, add-ons and tags. The companion invoke makes a Builder and runs the
 * caller's block to set any subset of those fields. build then passes the builder to the private
 * constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a block storage disk.
 */
public class Disk private constructor(builder: Builder) {
    public val addOns: List<AddOn>? = builder.addOns
    public val arn: String? = builder.arn
    /**
     * Stored apart from isAttached; nothing here keeps the two consistent.
     */
    public val attachedTo: String? = builder.attachedTo
    public val createdAt: Instant? = builder.createdAt
    public val isAttached: Boolean? = builder.isAttached
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    /**
     * Nullable Int with no range check, so zero or a negative value passes through.
     */
    public val sizeInGb: Int? = builder.sizeInGb
    public val state: DiskState? = builder.state
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Disk = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOns: List<AddOn>? = null
        public var arn: String? = null
        public var attachedTo: String? = null
        public var createdAt: Instant? = null
        public var isAttached: Boolean? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var sizeInGb: Int? = null
        public var state: DiskState? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Disk = Disk(this)

        internal fun correctErrors(): Builder = this
    }
}
