/*
 * Returns both the updated Bucket and the Operation records of the update. Each is nullable and is
 * fixed once the companion invoke has built the response from its Builder.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The bucket updated and the operation records.
 */
public class UpdateBucketResponse private constructor(builder: Builder) {
    /**
     * This Bucket is the separate Bucket type in this package, not the ResourceType.Bucket object.
     */
    public val bucket: Bucket? = builder.bucket
    public val operations: List<Operation>? = builder.operations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateBucketResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: Bucket? = null
        public var operations: List<Operation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateBucketResponse = UpdateBucketResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
