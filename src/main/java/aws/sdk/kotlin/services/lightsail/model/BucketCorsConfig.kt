/*
 * Wraps the list of CORS rules for a bucket. The list is nullable and may be empty. Each
 * BucketCorsRule in it has already passed its own non-null checks on allowedMethods and
 * allowedOrigins, because those checks run when the rule is built.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the cross-origin resource sharing (CORS) configuration of a bucket.
 */
public class BucketCorsConfig private constructor(builder: Builder) {
    public val rules: List<BucketCorsRule>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketCorsConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var rules: List<BucketCorsRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BucketCorsConfig = BucketCorsConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
