/*
 * Targets a container service by serviceName and carries an optional new power level and scale.
 * Each field stays null unless the companion invoke's builder block sets it, and build checks none
 * of them.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes the power or scale of the container service given.
 */
public class UpdateContainerServiceRequest private constructor(builder: Builder) {
    public val power: ContainerServicePowerName? = builder.power
    /**
     * Scale is a plain Int with no range check here, so zero or negative values are stored as
     * given.
     */
    public val scale: Int? = builder.scale
    public val serviceName: String? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateContainerServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var power: ContainerServicePowerName? = null
        public var scale: Int? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateContainerServiceRequest = UpdateContainerServiceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
