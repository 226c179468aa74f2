/*
 * Wraps a list of CertificateSummary values. Invoke fills a Builder through the block, and build
 * copies the list into the read-only property.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The certificates.
 */
public class GetCertificatesResponse private constructor(builder: Builder) {
    public val certificates: List<CertificateSummary>? = builder.certificates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetCertificatesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null unless assigned, so readers must handle null as well as an empty list.
         */
        public var certificates: List<CertificateSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCertificatesResponse = GetCertificatesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
