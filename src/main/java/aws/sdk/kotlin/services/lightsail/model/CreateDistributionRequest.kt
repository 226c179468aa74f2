/*
 * Gathers the settings of a new distribution request into an immutable object: bundle, origin,
 * cache defaults and per-path overrides. The Builder is the only mutable stage. The companion
 * invoke creates it, applies the caller's block and calls build, and the private constructor then
 * reads each builder property once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a content delivery network distribution in front of the origin given.
 */
public class CreateDistributionRequest private constructor(builder: Builder) {
    public val bundleId: String? = builder.bundleId
    public val cacheBehaviorSettings: CacheSettings? = builder.cacheBehaviorSettings
    /**
     * Per-path behaviours are held in the order given, next to the default behaviour; nothing here
     * checks or merges them.
     */
    public val cacheBehaviors: List<CacheBehaviorPerPath>? = builder.cacheBehaviors
    public val defaultCacheBehavior: CacheBehavior? = builder.defaultCacheBehavior
    public val distributionName: String? = builder.distributionName
    public val origin: InputOrigin? = builder.origin

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDistributionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bundleId: String? = null
        public var cacheBehaviorSettings: CacheSettings? = null
        public var cacheBehaviors: List<CacheBehaviorPerPath>? = null
        public var defaultCacheBehavior: CacheBehavior? = null
        public var distributionName: String? = null
        public var origin: InputOrigin? = null

        @PublishedApi
        internal constructor()

        /**
         * build performs no checks, so a request with every field null is still produced.
         */
        @PublishedApi
        internal fun build(): CreateDistributionRequest = CreateDistributionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
