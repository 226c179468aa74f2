/*
 * Asks for a key pair listing with a flag about the default key pair and a page token. Both are
 * nullable and copied once at build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the key pairs, a page at a time.
 */
public class GetKeyPairsRequest private constructor(builder: Builder) {
    /**
     * Boolean? has three states: true, false, or null when never set. A null is kept as null.
     */
    public val includeDefaultKeyPair: Boolean? = builder.includeDefaultKeyPair
    public val pageToken: String? = builder.pageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetKeyPairsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var includeDefaultKeyPair: Boolean? = null
        public var pageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetKeyPairsRequest = GetKeyPairsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
