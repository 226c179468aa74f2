/*
 * Holds one cost estimate for a time period: currency, pricing unit, period, unit amount and usage
 * cost. All five are optional and are copied from a Builder when invoke runs the block and builds.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the estimated cost of a resource for one time period.
 */
public class EstimateByTime private constructor(builder: Builder) {
    public val currency: Currency? = builder.currency
    public val pricingUnit: PricingUnit? = builder.pricingUnit
    public val timePeriod: TimePeriod? = builder.timePeriod
    /**
     * This is a Double, so a fractional amount such as 0.5 keeps its fraction; null means not set,
     * not zero.
     */
    public val unit: Double? = builder.unit
    public val usageCost: Double? = builder.usageCost

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EstimateByTime = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var currency: Currency? = null
        public var pricingUnit: PricingUnit? = null
        public var timePeriod: TimePeriod? = null
        public var unit: Double? = null
        public var usageCost: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EstimateByTime = EstimateByTime(this)

        internal fun correctErrors(): Builder = this
    }
}
