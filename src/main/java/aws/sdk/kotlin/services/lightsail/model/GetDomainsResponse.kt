/*
 * Holds one page of Domain values with a next-page token. The Builder's two vars map one-to-one
 * onto the response's vals during construction.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of domains.
 */
public class GetDomainsResponse private constructor(builder: Builder) {
    public val domains: List<Domain>? = builder.domains
    /**
     * Independent of domains, so either one may be null without the other.
     */
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDomainsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domains: List<Domain>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDomainsResponse = GetDomainsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
