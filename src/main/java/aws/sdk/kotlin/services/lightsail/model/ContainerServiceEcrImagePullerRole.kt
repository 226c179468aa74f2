/*
 * Holds whether the image puller role of a container service is active, along with its principal
 * ARN. The values are filled through a Builder that the companion invoke sets up and build hands
 * to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the role that a container service uses to pull images from a private registry.
 */
public class ContainerServiceEcrImagePullerRole private constructor(builder: Builder) {
    /**
     * A Boolean? has three states: true, false, or null when the field was not set.
     */
    public val isActive: Boolean? = builder.isActive
    public val principalArn: String? = builder.principalArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerServiceEcrImagePullerRole = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isActive: Boolean? = null
        public var principalArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerServiceEcrImagePullerRole = ContainerServiceEcrImagePullerRole(this)

        internal fun correctErrors(): Builder = this
    }
}
