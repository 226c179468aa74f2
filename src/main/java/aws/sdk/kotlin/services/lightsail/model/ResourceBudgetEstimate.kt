/*
 * Holds a resource's estimated cost over the span from startTime to endTime, as a list of cost
 * estimates, together with the resource's name and type. The fields are copied once from the
 * Builder that the companion invoke fills through its block, and build does not check that start
 * comes before end.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the estimated cost of a resource over a time span.
 */
public class ResourceBudgetEstimate private constructor(builder: Builder) {
    public val costEstimates: List<ResourceCostEstimate>? = builder.costEstimates
    public val endTime: Instant? = builder.endTime
    public val resourceName: String? = builder.resourceName
    /**
     * ResourceType is sealed with an SdkUnknown case, so a when over this field covers every value
     * only if it also handles SdkUnknown.
     */
    public val resourceType: ResourceType? = builder.resourceType
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceBudgetEstimate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var costEstimates: List<ResourceCostEstimate>? = null
        public var endTime: Instant? = null
        public var resourceName: String? = null
        public var resourceType: ResourceType? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceBudgetEstimate = ResourceBudgetEstimate(this)

        internal fun correctErrors(): Builder = this
    }
}
