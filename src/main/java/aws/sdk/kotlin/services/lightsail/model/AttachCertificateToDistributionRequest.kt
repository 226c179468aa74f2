/*
 * Names a certificate and a distribution for the attach call. Both names are nullable strings read
 * from the Builder in the private constructor. The Builder's constructor and build() are internal
 * but @PublishedApi, so code outside the module reaches them only through the companion invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Attaches the certificate given to the distribution given.
 */
public class AttachCertificateToDistributionRequest private constructor(builder: Builder) {
    public val certificateName: String? = builder.certificateName
    public val distributionName: String? = builder.distributionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttachCertificateToDistributionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateName: String? = null
        public var distributionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttachCertificateToDistributionRequest = AttachCertificateToDistributionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
