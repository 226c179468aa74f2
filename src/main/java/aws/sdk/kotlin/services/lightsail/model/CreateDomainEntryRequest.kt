/*
 * Pairs a domain name with the DNS entry to add under it. The object is built once through invoke,
 * which applies the caller's block to a new Builder and builds it; after that its two values
 * cannot change.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a DNS entry in the domain given.
 */
public class CreateDomainEntryRequest private constructor(builder: Builder) {
    public val domainEntry: DomainEntry? = builder.domainEntry
    public val domainName: String? = builder.domainName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDomainEntryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainEntry: DomainEntry? = null
        public var domainName: String? = null

        /**
         * Internal, so code outside this module cannot create a Builder directly and must go
         * through invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDomainEntryRequest = CreateDomainEntryRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
