/*
 * Locates a resource by an availability zone string and a RegionName, each optional and fixed once
 * the companion invoke has built the object from the Builder.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the resource location.
 */
public class ResourceLocation private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    /**
     * Build does not check that availabilityZone lies within regionName, because the two are
     * stored independently.
     */
    public val regionName: RegionName? = builder.regionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        public var regionName: RegionName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceLocation = ResourceLocation(this)

        internal fun correctErrors(): Builder = this
    }
}
