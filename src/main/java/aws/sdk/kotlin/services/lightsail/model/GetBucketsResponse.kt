/*
 * Holds one page of Bucket values and the token returned with it, copied from a Builder that the
 * block given to invoke fills.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of buckets.
 */
public class GetBucketsResponse private constructor(builder: Builder) {
    public val buckets: List<Bucket>? = builder.buckets
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBucketsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default, not an empty list, when the block sets nothing.
         */
        public var buckets: List<Bucket>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBucketsResponse = GetBucketsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
