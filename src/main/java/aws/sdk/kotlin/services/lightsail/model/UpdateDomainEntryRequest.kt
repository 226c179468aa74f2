/*
 * Carries the name of a domain and the entry to change in it as an immutable request. Values are
 * set on a Builder inside the invoke block and read once when build runs, so later changes to the
 * builder don't reach the request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates the DNS entry, matched by its id, in the domain given.
 */
public class UpdateDomainEntryRequest private constructor(builder: Builder) {
    public val domainEntry: DomainEntry? = builder.domainEntry
    public val domainName: String? = builder.domainName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDomainEntryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainEntry: DomainEntry? = null
        public var domainName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDomainEntryRequest = UpdateDomainEntryRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
