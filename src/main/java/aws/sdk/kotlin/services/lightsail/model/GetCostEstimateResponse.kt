/*
 * Holds the budget estimate list returned for a cost estimate call. The list is built only through
 * the companion invoke, which runs a block on a fresh Builder and then calls build on it.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cost estimates.
 */
public class GetCostEstimateResponse private constructor(builder: Builder) {
    public val resourcesBudgetEstimate: List<ResourceBudgetEstimate>? = builder.resourcesBudgetEstimate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetCostEstimateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourcesBudgetEstimate: List<ResourceBudgetEstimate>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCostEstimateResponse = GetCostEstimateResponse(this)

        /**
         * Returns the same builder unchanged, so calling it before build has no effect here.
         */
        internal fun correctErrors(): Builder = this
    }
}
