/*
 * Holds what a certificate create returns, which is a summary of the certificate and the operation
 * records. The values are filled through a Builder that build passes to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The certificate made and the operation records.
 */
public class CreateCertificateResponse private constructor(builder: Builder) {
    public val certificate: CertificateSummary? = builder.certificate
    /**
     * Null and an empty list are distinct values, so code reading this field has to handle null.
     */
    public val operations: List<Operation>? = builder.operations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificate: CertificateSummary? = null
        public var operations: List<Operation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateCertificateResponse = CreateCertificateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
