/*
 * Carries a key pair name and an expected fingerprint for a key pair delete. Both are set in the
 * caller's block and read into read-only properties by build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the key pair of the name given.
 */
public class DeleteKeyPairRequest private constructor(builder: Builder) {
    /**
     * Optional here: nothing in this class compares or checks it.
     */
    public val expectedFingerprint: String? = builder.expectedFingerprint
    public val keyPairName: String? = builder.keyPairName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteKeyPairRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var expectedFingerprint: String? = null
        public var keyPairName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteKeyPairRequest = DeleteKeyPairRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
