/*
 * Returns the created key pair, its public and private key strings, and the operation record. The
 * key strings are stored as received, and this class does no decoding of them. All four fields are
 * nullable and become fixed when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The key pair made, its keys, and the operation record.
 */
public class CreateKeyPairResponse private constructor(builder: Builder) {
    public val keyPair: KeyPair? = builder.keyPair
    public val operation: Operation? = builder.operation
    public val privateKeyBase64: String? = builder.privateKeyBase64
    public val publicKeyBase64: String? = builder.publicKeyBase64

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateKeyPairResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyPair: KeyPair? = null
        public var operation: Operation? = null
        public var privateKeyBase64: String? = null
        public var publicKeyBase64: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateKeyPairResponse = CreateKeyPairResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
