/*
 * Holds the nullable list of Region values and has no paging field. The list is whatever the
 * Builder held when build ran.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The regions.
 */
public class GetRegionsResponse private constructor(builder: Builder) {
    public val regions: List<Region>? = builder.regions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRegionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default, which is kept distinct from an empty list.
         */
        public var regions: List<Region>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRegionsResponse = GetRegionsResponse(this)

        /**
         * Returns this without change.
         */
        internal fun correctErrors(): Builder = this
    }
}
