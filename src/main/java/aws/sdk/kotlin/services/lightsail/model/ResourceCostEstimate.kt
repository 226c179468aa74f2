/*
 * Pairs a usage type with its estimates over time. Both are nullable and are set through the
 * companion invoke's builder block.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the estimated cost of one usage type of a resource.
 */
public class ResourceCostEstimate private constructor(builder: Builder) {
    /**
     * The builder's list is stored by reference, so a null list means none was set, while an empty
     * list means one was set with no entries.
     */
    public val resultsByTime: List<EstimateByTime>? = builder.resultsByTime
    public val usageType: String? = builder.usageType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceCostEstimate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resultsByTime: List<EstimateByTime>? = null
        public var usageType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceCostEstimate = ResourceCostEstimate(this)

        internal fun correctErrors(): Builder = this
    }
}
