/*
 * Pairs a resource name with a page token for listing that resource's operation records. Both are
 * optional and copied once from the Builder.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the operation records of the resource given, a page at a time.
 */
public class GetOperationsForResourceRequest private constructor(builder: Builder) {
    public val pageToken: String? = builder.pageToken
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetOperationsForResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pageToken: String? = null
        /**
         * Nothing here requires it to be set, and build succeeds with null.
         */
        public var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOperationsForResourceRequest = GetOperationsForResourceRequest(this)

        /**
         * Returns this unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
