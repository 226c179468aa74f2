/*
 * Wraps the list of AccessKey values of a bucket. Invoke runs the block on a fresh Builder, and
 * build copies accessKeys into the read-only property.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The access keys of a bucket.
 */
public class GetBucketAccessKeysResponse private constructor(builder: Builder) {
    public val accessKeys: List<AccessKey>? = builder.accessKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBucketAccessKeysResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Starts null, so an untouched builder yields a response whose list is null rather than
         * empty.
         */
        public var accessKeys: List<AccessKey>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBucketAccessKeysResponse = GetBucketAccessKeysResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
