/*
 * Pairs a path with the BehaviorEnum to apply to it, both nullable. The path is kept as the raw
 * string it was given, and no pattern syntax is parsed or checked here. The behavior follows
 * BehaviorEnum's exact-match rules.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cache behavior of a path of a distribution.
 */
public class CacheBehaviorPerPath private constructor(builder: Builder) {
    public val behavior: BehaviorEnum? = builder.behavior
    public val path: String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CacheBehaviorPerPath = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var behavior: BehaviorEnum? = null
        public var path: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CacheBehaviorPerPath = CacheBehaviorPerPath(this)

        internal fun correctErrors(): Builder = this
    }
}
