/*
 * Describes one CORS rule of a bucket, with two required fields. The constructor calls
 * requireNotNull on allowedMethods and allowedOrigins, so build() throws IllegalArgumentException
 * with the shown message if either is null. The other four fields stay optional.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes one cross-origin resource sharing (CORS) rule of a bucket.
 */
public class BucketCorsRule private constructor(builder: Builder) {
    public val allowedHeaders: List<String>? = builder.allowedHeaders
    public val allowedMethods: List<String> = requireNotNull(builder.allowedMethods) { "A non-null value must be provided for allowedMethods" }
    public val allowedOrigins: List<String> = requireNotNull(builder.allowedOrigins) { "A non-null value must be provided for allowedOrigins" }
    public val exposeHeaders: List<String>? = builder.exposeHeaders
    public val id: String? = builder.id
    public val maxAgeSeconds: Int? = builder.maxAgeSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketCorsRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedHeaders: List<String>? = null
        public var allowedMethods: List<String>? = null
        public var allowedOrigins: List<String>? = null
        public var exposeHeaders: List<String>? = null
        public var id: String? = null
        public var maxAgeSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BucketCorsRule = BucketCorsRule(this)

        /**
         * Fills each missing required list with an empty list so that a later build() passes
         * requireNotNull. For example, a builder with only allowedOrigins set gains allowedMethods
         * = emptyList(). Lists that are already set are left alone.
         */
        internal fun correctErrors(): Builder = apply {
            if (allowedMethods == null) allowedMethods = emptyList()
            if (allowedOrigins == null) allowedOrigins = emptyList()
        }
    }
}
