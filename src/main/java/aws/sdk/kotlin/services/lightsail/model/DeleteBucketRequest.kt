/*
 * Names the bucket to delete; the request is created once through invoke and its Builder, and is
 * read-only afterwards.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the bucket given.
 */
public class DeleteBucketRequest private constructor(builder: Builder) {
    public val bucketName: String? = builder.bucketName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBucketRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null unless the invoke block sets it.
         */
        public var bucketName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteBucketRequest = DeleteBucketRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
