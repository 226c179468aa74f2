/*
 * Asks for certificates by an optional name, in a one-field immutable request built through a
 * Builder inside the block given to invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the certificates, or the one of the name given.
 */
public class GetCertificatesRequest private constructor(builder: Builder) {
    /**
     * Null when no name is set; the class itself applies no check or default.
     */
    public val certificateName: String? = builder.certificateName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetCertificatesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCertificatesRequest = GetCertificatesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
