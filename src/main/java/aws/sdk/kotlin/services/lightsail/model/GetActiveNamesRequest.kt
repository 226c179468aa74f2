/*
 * Carries one optional page token in an immutable request, set through a Builder inside the block
 * given to invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the resource names in use, a page at a time.
 */
public class GetActiveNamesRequest private constructor(builder: Builder) {
    /**
     * Null when no token was set on the builder; otherwise it is copied from the builder as is.
     */
    public val pageToken: String? = builder.pageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetActiveNamesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetActiveNamesRequest = GetActiveNamesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
