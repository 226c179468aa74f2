/*
 * Carries the three inputs for granting a resource access to a bucket: the access kind, the bucket
 * name and the resource name. Each is optional here and is set only through the companion invoke's
 * builder block. Build performs no check that any of them is present.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Allows or denies a resource access to the bucket given.
 */
public class SetResourceAccessForBucketRequest private constructor(builder: Builder) {
    public val access: ResourceBucketAccess? = builder.access
    public val bucketName: String? = builder.bucketName
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetResourceAccessForBucketRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var access: ResourceBucketAccess? = null
        public var bucketName: String? = null
        public var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SetResourceAccessForBucketRequest = SetResourceAccessForBucketRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
