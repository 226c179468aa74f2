/*
 * Asks for the region list with two separate nullable flags about availability zones, and build
 * copies each one as it was set.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the regions.
 */
public class GetRegionsRequest private constructor(builder: Builder) {
    /**
     * Null, true and false are all kept as given, and null is not turned into false here.
     */
    public val includeAvailabilityZones: Boolean? = builder.includeAvailabilityZones
    /**
     * Set separately from includeAvailabilityZones, and no rule here ties the two together.
     */
    public val includeRelationalDatabaseAvailabilityZones: Boolean? = builder.includeRelationalDatabaseAvailabilityZones

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRegionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var includeAvailabilityZones: Boolean? = null
        public var includeRelationalDatabaseAvailabilityZones: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRegionsRequest = GetRegionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
