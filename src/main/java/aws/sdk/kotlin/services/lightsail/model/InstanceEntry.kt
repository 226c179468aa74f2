/*
 * Describes an instance to create from a source, with zone, type, port source and source name. All
 * are optional and are copied from a Builder into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an instance that a stack makes from an exported snapshot.
 */
public class InstanceEntry private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    public val instanceType: String? = builder.instanceType
    /**
     * Typed as PortInfoSourceType, so only values of that type can be set, and null means the
     * Builder never assigned one.
     */
    public val portInfoSource: PortInfoSourceType? = builder.portInfoSource
    public val sourceName: String? = builder.sourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        public var instanceType: String? = null
        public var portInfoSource: PortInfoSourceType? = null
        public var sourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceEntry = InstanceEntry(this)

        internal fun correctErrors(): Builder = this
    }
}
