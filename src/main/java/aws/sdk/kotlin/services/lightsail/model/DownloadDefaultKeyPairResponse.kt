/*
 * Carries a creation time and two key strings as read-only values. The companion invoke applies a
 * block to a new Builder, and build copies each of its three fields once, so reassigning a Builder
 * field afterwards does not reach an object already built.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The default key pair of the region.
 */
public class DownloadDefaultKeyPairResponse private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val privateKeyBase64: String? = builder.privateKeyBase64
    public val publicKeyBase64: String? = builder.publicKeyBase64

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DownloadDefaultKeyPairResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var privateKeyBase64: String? = null
        public var publicKeyBase64: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DownloadDefaultKeyPairResponse = DownloadDefaultKeyPairResponse(this)

        /**
         * Returns the same Builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
