/*
 * Holds a host key or certificate record made of an algorithm, two fingerprints, the public key
 * and three instants. All are optional and are copied from a Builder into read-only properties
 * when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the public SSH host keys or the RDP certificate of an instance.
 */
public class HostKeyAttributes private constructor(builder: Builder) {
    public val algorithm: String? = builder.algorithm
    /**
     * Stored as plain strings, and nothing here computes or checks either fingerprint against
     * publicKey.
     */
    public val fingerprintSha1: String? = builder.fingerprintSha1
    public val fingerprintSha256: String? = builder.fingerprintSha256
    /**
     * No ordering is enforced, so notValidBefore may be later than notValidAfter if a caller sets
     * them that way.
     */
    public val notValidAfter: Instant? = builder.notValidAfter
    public val notValidBefore: Instant? = builder.notValidBefore
    public val publicKey: String? = builder.publicKey
    public val witnessedAt: Instant? = builder.witnessedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HostKeyAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var algorithm: String? = null
        public var fingerprintSha1: String? = null
        public var fingerprintSha256: String? = null
        public var notValidAfter: Instant? = null
        public var notValidBefore: Instant? = null
        public var publicKey: String? = null
        public var witnessedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HostKeyAttributes = HostKeyAttributes(this)

        internal fun correctErrors(): Builder = this
    }
}
