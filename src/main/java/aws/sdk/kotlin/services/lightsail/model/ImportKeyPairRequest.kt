/*
 * Carries a key pair name and the public key text for an import, set through a Builder and copied
 * into read-only properties by build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Imports a public key under the name given.
 */
public class ImportKeyPairRequest private constructor(builder: Builder) {
    public val keyPairName: String? = builder.keyPairName
    /**
     * Taken as a String with no decoding or format check here, so any text passes through
     * unchanged.
     */
    public val publicKeyBase64: String? = builder.publicKeyBase64

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportKeyPairRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyPairName: String? = null
        public var publicKeyBase64: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportKeyPairRequest = ImportKeyPairRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
