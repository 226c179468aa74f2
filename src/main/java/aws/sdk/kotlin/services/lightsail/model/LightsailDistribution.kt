/*
 * Holds the settings of a content delivery distribution, such as its bundle, certificate name,
 * origin and cache behaviours, as read-only nullable fields. The companion's invoke runs a
 * configuration block on a new Builder, and build copies each builder field into the matching val.
 * Nothing is checked along the way, so unset fields stay null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a content delivery network distribution.
 */
public class LightsailDistribution private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val bundleId: String? = builder.bundleId
    public val cacheBehaviorSettings: CacheSettings? = builder.cacheBehaviorSettings
    /**
     * The per-path behaviours sit beside defaultCacheBehavior below, and this class neither merges
     * nor orders them.
     */
    public val cacheBehaviors: List<CacheBehaviorPerPath>? = builder.cacheBehaviors
    public val certificateName: String? = builder.certificateName
    public val createdAt: Instant? = builder.createdAt
    public val defaultCacheBehavior: CacheBehavior? = builder.defaultCacheBehavior
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    public val origin: Origin? = builder.origin

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LightsailDistribution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var bundleId: String? = null
        public var cacheBehaviorSettings: CacheSettings? = null
        public var cacheBehaviors: List<CacheBehaviorPerPath>? = null
        public var certificateName: String? = null
        public var createdAt: Instant? = null
        public var defaultCacheBehavior: CacheBehavior? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var origin: Origin? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LightsailDistribution = LightsailDistribution(this)

        /**
         * Leaves every field as the block set it, nulls included.
         */
        internal fun correctErrors(): Builder = this
    }
}
