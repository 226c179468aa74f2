/*
 * Holds one power option a container service can take: its id, name, CPU count, memory, price and
 * whether it is active. The companion invoke fills a new Builder from the caller's block, and
 * build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a power that a container service can be given.
 */
public class ContainerServicePower private constructor(builder: Builder) {
    public val cpuCount: Float? = builder.cpuCount
    public val isActive: Boolean? = builder.isActive
    public val name: String? = builder.name
    public val powerId: String? = builder.powerId
    /**
     * Like cpuCount and ramSizeInGb, this is a Float, so fractional values such as 0.5 fit. It is
     * null when not set.
     */
    public val price: Float? = builder.price
    public val ramSizeInGb: Float? = builder.ramSizeInGb

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerServicePower = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cpuCount: Float? = null
        public var isActive: Boolean? = null
        public var name: String? = null
        public var powerId: String? = null
        public var price: Float? = null
        public var ramSizeInGb: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerServicePower = ContainerServicePower(this)

        internal fun correctErrors(): Builder = this
    }
}
