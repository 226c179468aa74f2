/*
 * Describes a region as an immutable value. The companion invoke applies the caller's block to a
 * Builder, and build copies the name, the text fields and the two zone lists. Any field left unset
 * stays null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a region.
 */
public class Region private constructor(builder: Builder) {
    public val availabilityZones: List<AvailabilityZone>? = builder.availabilityZones
    public val continentCode: String? = builder.continentCode
    public val description: String? = builder.description
    public val displayName: String? = builder.displayName
    /**
     * A typed RegionName, unlike the plain String display fields. It can hold
     * RegionName.SdkUnknown for any name outside the five known objects.
     */
    public val name: RegionName? = builder.name
    /**
     * A separate list from availabilityZones. Both have the same element type but are set and read
     * independently.
     */
    public val relationalDatabaseAvailabilityZones: List<AvailabilityZone>? = builder.relationalDatabaseAvailabilityZones

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Region = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZones: List<AvailabilityZone>? = null
        public var continentCode: String? = null
        public var description: String? = null
        public var displayName: String? = null
        public var name: RegionName? = null
        public var relationalDatabaseAvailabilityZones: List<AvailabilityZone>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Region = Region(this)

        internal fun correctErrors(): Builder = this
    }
}
