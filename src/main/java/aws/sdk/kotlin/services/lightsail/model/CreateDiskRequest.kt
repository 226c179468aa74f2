/*
 * Carries the name, zone, size, add-ons and tags of a block storage disk to create. The companion
 * invoke runs a block on a new Builder, and build passes it to the private constructor, which
 * reads each field once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a block storage disk under the name given.
 */
public class CreateDiskRequest private constructor(builder: Builder) {
    public val addOns: List<AddOnRequest>? = builder.addOns
    public val availabilityZone: String? = builder.availabilityZone
    public val diskName: String? = builder.diskName
    /**
     * Holds whole gigabytes as an Int?. No range check is done, so 0 passes through build.
     */
    public val sizeInGb: Int? = builder.sizeInGb
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDiskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOns: List<AddOnRequest>? = null
        public var availabilityZone: String? = null
        public var diskName: String? = null
        public var sizeInGb: Int? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDiskRequest = CreateDiskRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
