/*
 * Carries the name of a domain to delete; invoke runs the block on a new Builder and build copies
 * domainName into this read-only class.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the domain of the name given.
 */
public class DeleteDomainRequest private constructor(builder: Builder) {
    /**
     * Null when the block never set it, since build adds no default.
     */
    public val domainName: String? = builder.domainName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDomainRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDomainRequest = DeleteDomainRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
