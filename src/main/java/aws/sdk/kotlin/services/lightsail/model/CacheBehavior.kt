/*
 * Holds a distribution's default caching choice as one nullable BehaviorEnum. Null means no choice
 * was set, which differs from DontCache. A string other than cache or dont-cache would be held as
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The default cache behavior of a distribution.
 */
public class CacheBehavior private constructor(builder: Builder) {
    public val behavior: BehaviorEnum? = builder.behavior

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CacheBehavior = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var behavior: BehaviorEnum? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CacheBehavior = CacheBehavior(this)

        internal fun correctErrors(): Builder = this
    }
}
