/*
 * Names an origin and its region for creating a distribution. Both fields are optional and are
 * frozen into read-only properties by build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The origin a distribution is created for.
 */
public class InputOrigin private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * Typed as RegionName rather than String, so callers must supply a value of that type.
     */
    public val regionName: RegionName? = builder.regionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InputOrigin = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var regionName: RegionName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InputOrigin = InputOrigin(this)

        internal fun correctErrors(): Builder = this
    }
}
