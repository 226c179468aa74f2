/*
 * Holds an instance's CPU count and RAM size, copied from a Builder into read-only properties by
 * build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the hardware of an instance.
 */
public class InstanceHardware private constructor(builder: Builder) {
    public val cpuCount: Int? = builder.cpuCount
    /**
     * A Float, so fractional sizes such as 0.5 or 1.5 keep their fraction, whereas cpuCount is a
     * whole Int.
     */
    public val ramSizeInGb: Float? = builder.ramSizeInGb

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceHardware = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cpuCount: Int? = null
        public var ramSizeInGb: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceHardware = InstanceHardware(this)

        internal fun correctErrors(): Builder = this
    }
}
