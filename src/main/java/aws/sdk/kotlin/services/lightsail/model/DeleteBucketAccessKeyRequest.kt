/*
 * Pairs a bucket name with the id of the access key to remove from it. Both values are set on a
 * Builder inside the invoke block and cannot change after build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the access key given from its bucket.
 */
public class DeleteBucketAccessKeyRequest private constructor(builder: Builder) {
    /**
     * Neither field is checked, so a request with both values null is still built.
     */
    public val accessKeyId: String? = builder.accessKeyId
    public val bucketName: String? = builder.bucketName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBucketAccessKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessKeyId: String? = null
        public var bucketName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteBucketAccessKeyRequest = DeleteBucketAccessKeyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
