/*
 * Carries the bucket name for a request to create an access key. It is built by running a block on
 * a Builder, which build passes to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates an access key for the bucket given.
 */
public class CreateBucketAccessKeyRequest private constructor(builder: Builder) {
    /**
     * Null if the block never sets it, and build does not reject that.
     */
    public val bucketName: String? = builder.bucketName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBucketAccessKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateBucketAccessKeyRequest = CreateBucketAccessKeyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
