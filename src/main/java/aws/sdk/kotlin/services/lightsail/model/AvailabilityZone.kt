/*
 * Pairs an availability zone's name with its state, both as nullable strings. Unlike the
 * enum-backed models, the state is not mapped to a sealed type, so any text is kept verbatim.
 * Instances are built through the companion invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an availability zone.
 */
public class AvailabilityZone private constructor(builder: Builder) {
    public val state: String? = builder.state
    public val zoneName: String? = builder.zoneName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AvailabilityZone = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var state: String? = null
        public var zoneName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AvailabilityZone = AvailabilityZone(this)

        internal fun correctErrors(): Builder = this
    }
}
