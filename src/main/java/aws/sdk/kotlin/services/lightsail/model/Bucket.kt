/*
 * Holds the full description of a storage bucket. It covers identity (name, arn, url, support
 * code), location and resource type, the bundle and whether it can be changed, access rules and
 * access logging, CORS, object versioning, the accounts and resources granted access, state and
 * tags. Every field is nullable and has no default. Each is read from the Builder once, in the
 * private constructor that build() calls. The companion invoke is the public entry point.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a bucket.
 */
public class Bucket private constructor(builder: Builder) {
    public val ableToUpdateBundle: Boolean? = builder.ableToUpdateBundle
    public val accessLogConfig: BucketAccessLogConfig? = builder.accessLogConfig
    public val accessRules: AccessRules? = builder.accessRules
    public val arn: String? = builder.arn
    public val bundleId: String? = builder.bundleId
    public val cors: BucketCorsConfig? = builder.cors
    public val createdAt: Instant? = builder.createdAt
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    /**
     * A plain string rather than an enum, so any versioning value is kept verbatim.
     */
    public val objectVersioning: String? = builder.objectVersioning
    /**
     * Null and an empty list are different values, and both are kept as given.
     */
    public val readonlyAccessAccounts: List<String>? = builder.readonlyAccessAccounts
    public val resourceType: String? = builder.resourceType
    public val resourcesReceivingAccess: List<ResourceReceivingAccess>? = builder.resourcesReceivingAccess
    /**
     * A class holding a code and a message, not a sealed enum, so unfamiliar states need no
     * fallback case.
     */
    public val state: BucketState? = builder.state
    public val supportCode: String? = builder.supportCode
    public val tags: List<Tag>? = builder.tags
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Bucket = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ableToUpdateBundle: Boolean? = null
        public var accessLogConfig: BucketAccessLogConfig? = null
        public var accessRules: AccessRules? = null
        public var arn: String? = null
        public var bundleId: String? = null
        public var cors: BucketCorsConfig? = null
        public var createdAt: Instant? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var objectVersioning: String? = null
        public var readonlyAccessAccounts: List<String>? = null
        public var resourceType: String? = null
        public var resourcesReceivingAccess: List<ResourceReceivingAccess>? = null
        public var state: BucketState? = null
        public var supportCode: String? = null
        public var tags: List<Tag>? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Bucket = Bucket(this)

        internal fun correctErrors(): Builder = this
    }
}
