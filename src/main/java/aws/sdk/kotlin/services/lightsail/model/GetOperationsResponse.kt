/*
 * Holds one page of Operation values with the token for the next page. Each field is taken from
 * the Builder at build time and cannot be written afterwards.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of operation records.
 */
public class GetOperationsResponse private constructor(builder: Builder) {
    public val nextPageToken: String? = builder.nextPageToken
    public val operations: List<Operation>? = builder.operations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetOperationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextPageToken: String? = null
        /**
         * A null list and an empty list stay distinct after build.
         */
        public var operations: List<Operation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOperationsResponse = GetOperationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
