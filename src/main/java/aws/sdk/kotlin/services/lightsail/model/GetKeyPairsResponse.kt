/*
 * Holds one page of KeyPair values and the next-page token. Each is read from the Builder once, so
 * the response cannot change afterwards.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of key pairs.
 */
public class GetKeyPairsResponse private constructor(builder: Builder) {
    public val keyPairs: List<KeyPair>? = builder.keyPairs
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetKeyPairsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null and empty stay distinct, and build does not put one in place of the other.
         */
        public var keyPairs: List<KeyPair>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetKeyPairsResponse = GetKeyPairsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
