/*
 * Holds a distribution's cache settings. It records which HTTP methods are allowed and which are
 * cached, the default, minimum and maximum time to live, and which cookies, headers and query
 * strings are forwarded. The methods are plain strings and the TTLs are Longs. All eight fields
 * are nullable and are read from the Builder without checks.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cache settings of a distribution.
 */
public class CacheSettings private constructor(builder: Builder) {
    public val allowedHttpMethods: String? = builder.allowedHttpMethods
    public val cachedHttpMethods: String? = builder.cachedHttpMethods
    /**
     * No order is enforced among the three TTLs, so a default below minimumTtl or above maximumTtl
     * can be built.
     */
    public val defaultTtl: Long? = builder.defaultTtl
    public val forwardedCookies: CookieObject? = builder.forwardedCookies
    public val forwardedHeaders: HeaderObject? = builder.forwardedHeaders
    public val forwardedQueryStrings: QueryStringObject? = builder.forwardedQueryStrings
    public val maximumTtl: Long? = builder.maximumTtl
    public val minimumTtl: Long? = builder.minimumTtl

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CacheSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedHttpMethods: String? = null
        public var cachedHttpMethods: String? = null
        public var defaultTtl: Long? = null
        public var forwardedCookies: CookieObject? = null
        public var forwardedHeaders: HeaderObject? = null
        public var forwardedQueryStrings: QueryStringObject? = null
        public var maximumTtl: Long? = null
        public var minimumTtl: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CacheSettings = CacheSettings(this)

        internal fun correctErrors(): Builder = this
    }
}
