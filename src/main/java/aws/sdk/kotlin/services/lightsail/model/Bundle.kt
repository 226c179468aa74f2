/*
 * Describes an instance bundle by id, name, active flag and monthly price. The price is a nullable
 * Float, so a missing price is null rather than zero, and decimal prices are stored approximately.
 * The companion invoke is the public way to build one.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a bundle, the hardware and monthly price of an instance.
 */
public class Bundle private constructor(builder: Builder) {
    public val bundleId: String? = builder.bundleId
    public val isActive: Boolean? = builder.isActive
    public val name: String? = builder.name
    public val price: Float? = builder.price

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Bundle = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bundleId: String? = null
        public var isActive: Boolean? = null
        public var name: String? = null
        public var price: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Bundle = Bundle(this)

        internal fun correctErrors(): Builder = this
    }
}
