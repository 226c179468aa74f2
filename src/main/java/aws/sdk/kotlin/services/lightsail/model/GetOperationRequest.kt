/*
 * Names one operation record by a nullable id string, which is copied from the Builder when build
 * calls the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the operation record of the id given.
 */
public class GetOperationRequest private constructor(builder: Builder) {
    public val operationId: String? = builder.operationId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetOperationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null unless the block assigns it, and no format check is made.
         */
        public var operationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOperationRequest = GetOperationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
