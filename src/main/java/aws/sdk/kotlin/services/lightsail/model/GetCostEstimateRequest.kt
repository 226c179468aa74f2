/*
 * Names a resource and a start and end Instant for a cost estimate. These are copied from a
 * Builder when invoke applies the block and calls build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Estimates the cost of a resource over a time span.
 */
public class GetCostEstimateRequest private constructor(builder: Builder) {
    /**
     * All three stay null unless set; the class neither requires them nor checks that endTime
     * follows startTime.
     */
    public val endTime: Instant? = builder.endTime
    public val resourceName: String? = builder.resourceName
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetCostEstimateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var resourceName: String? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCostEstimateRequest = GetCostEstimateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
