/*
 * Names the bucket whose access keys are asked for, in a one-field immutable request made by
 * applying a block to a Builder through invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the access keys of the bucket given.
 */
public class GetBucketAccessKeysRequest private constructor(builder: Builder) {
    /**
     * Optional here; a missing name is not checked when building.
     */
    public val bucketName: String? = builder.bucketName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBucketAccessKeysRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBucketAccessKeysRequest = GetBucketAccessKeysRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
