/*
 * Carries the name, main domain, extra domain names and tags for a certificate to create. The
 * companion invoke runs a block on a new Builder, and build passes it to the private constructor,
 * which reads each field once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates an SSL/TLS certificate for the domain names given.
 */
public class CreateCertificateRequest private constructor(builder: Builder) {
    public val certificateName: String? = builder.certificateName
    public val domainName: String? = builder.domainName
    /**
     * Kept as given, so duplicates or an empty list are neither checked nor removed here.
     */
    public val subjectAlternativeNames: List<String>? = builder.subjectAlternativeNames
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateName: String? = null
        public var domainName: String? = null
        public var subjectAlternativeNames: List<String>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateCertificateRequest = CreateCertificateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
