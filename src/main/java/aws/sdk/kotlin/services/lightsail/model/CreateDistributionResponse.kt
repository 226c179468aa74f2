/*
 * Returns the created distribution together with the record of the operation that made it. Both
 * are nullable and are read from the Builder when build calls the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The distribution made and the operation record.
 */
public class CreateDistributionResponse private constructor(builder: Builder) {
    public val distribution: LightsailDistribution? = builder.distribution
    public val operation: Operation? = builder.operation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDistributionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var distribution: LightsailDistribution? = null
        public var operation: Operation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDistributionResponse = CreateDistributionResponse(this)

        /**
         * Returns the same builder untouched, so calling it before build leaves every field as
         * set.
         */
        internal fun correctErrors(): Builder = this
    }
}
