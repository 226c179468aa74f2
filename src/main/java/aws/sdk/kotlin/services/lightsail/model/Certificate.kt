/*
 * Describes an SSL/TLS certificate by name, arn, primary domain name, subject alternative names,
 * creation Instant and tags. All fields are nullable and are read from the Builder once, at
 * construction.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an SSL/TLS certificate.
 */
public class Certificate private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val domainName: String? = builder.domainName
    public val name: String? = builder.name
    /**
     * Kept separate from domainName. Nothing here checks whether the list repeats the primary
     * domain or holds duplicates.
     */
    public val subjectAlternativeNames: List<String>? = builder.subjectAlternativeNames
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Certificate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var domainName: String? = null
        public var name: String? = null
        public var subjectAlternativeNames: List<String>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Certificate = Certificate(this)

        internal fun correctErrors(): Builder = this
    }
}
