/*
 * Holds the operation records returned when a bucket access key is deleted. They are read from the
 * Builder into a read-only property when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operation records of the delete.
 */
public class DeleteBucketAccessKeyResponse private constructor(builder: Builder) {
    public val operations: List<Operation>? = builder.operations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBucketAccessKeyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var operations: List<Operation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteBucketAccessKeyResponse = DeleteBucketAccessKeyResponse(this)

        /**
         * Returns this builder without any change.
         */
        internal fun correctErrors(): Builder = this
    }
}
