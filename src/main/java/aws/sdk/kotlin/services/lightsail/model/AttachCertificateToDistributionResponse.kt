/*
 * Holds the single Operation record from attaching a certificate to a distribution, and it may be
 * null. The companion invoke runs the caller's block on a new Builder, and build() then passes
 * that builder to the private constructor, which reads operation once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operation record of the attach.
 */
public class AttachCertificateToDistributionResponse private constructor(builder: Builder) {
    public val operation: Operation? = builder.operation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttachCertificateToDistributionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var operation: Operation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttachCertificateToDistributionResponse = AttachCertificateToDistributionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
