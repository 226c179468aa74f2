/*
 * Pairs a domain name with the DNS entry to remove from it. Both start null in the Builder and are
 * read once into read-only properties when build runs inside invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the DNS entry, matched by its id, from the domain given.
 */
public class DeleteDomainEntryRequest private constructor(builder: Builder) {
    /**
     * Nothing here requires either field, so a request with neither set still builds.
     */
    public val domainEntry: DomainEntry? = builder.domainEntry
    public val domainName: String? = builder.domainName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDomainEntryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainEntry: DomainEntry? = null
        public var domainName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDomainEntryRequest = DeleteDomainEntryRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
