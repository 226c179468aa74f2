/*
 * Describes one domain as a read-only record of nine nullable fields, including its DNS entries,
 * delegation info, location, resource type and tags. The companion invoke runs the caller's block
 * on a fresh Builder. build then passes it to the private constructor, which reads each field
 * once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a domain with its DNS entries.
 */
public class Domain private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    /**
     * Null when unset, which differs from an empty list of entries.
     */
    public val domainEntries: List<DomainEntry>? = builder.domainEntries
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    public val registeredDomainDelegationInfo: RegisteredDomainDelegationInfo? = builder.registeredDomainDelegationInfo
    public val resourceType: ResourceType? = builder.resourceType
    public val supportCode: String? = builder.supportCode
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Domain = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var domainEntries: List<DomainEntry>? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var registeredDomainDelegationInfo: RegisteredDomainDelegationInfo? = null
        public var resourceType: ResourceType? = null
        public var supportCode: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Domain = Domain(this)

        /**
         * Returns the builder unchanged; no missing field is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
