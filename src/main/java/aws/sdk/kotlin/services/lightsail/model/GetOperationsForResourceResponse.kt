/*
 * Holds one page of operation records for a resource, with two paging fields. The private
 * constructor reads the Builder's three vars once into vals.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the resource's operation records.
 */
public class GetOperationsForResourceResponse private constructor(builder: Builder) {
    /**
     * Typed String, not a number, so it is carried as text and never parsed here.
     */
    public val nextPageCount: String? = builder.nextPageCount
    public val nextPageToken: String? = builder.nextPageToken
    public val operations: List<Operation>? = builder.operations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetOperationsForResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextPageCount: String? = null
        public var nextPageToken: String? = null
        public var operations: List<Operation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOperationsForResourceResponse = GetOperationsForResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
