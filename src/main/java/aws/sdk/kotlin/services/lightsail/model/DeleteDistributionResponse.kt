/*
 * Carries the single operation record of a distribution delete. invoke builds a Builder, lets the
 * block set operation, and build hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operation record of the delete.
 */
public class DeleteDistributionResponse private constructor(builder: Builder) {
    /**
     * Null if the block left it unset.
     */
    public val operation: Operation? = builder.operation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDistributionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var operation: Operation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDistributionResponse = DeleteDistributionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
