package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the role that a container service uses to pull images from a private registry.
 */
public class ContainerServiceEcrImagePullerRoleRequest private constructor(builder: Builder) {
    /**
     * Leaving isActive unset keeps it null, which is distinct from false. build() does not default
     * it.
     */
    public val isActive: Boolean? = builder.isActive

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerServiceEcrImagePullerRoleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isActive: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerServiceEcrImagePullerRoleRequest = ContainerServiceEcrImagePullerRoleRequest(this)

        /**
         * Returns the same builder; no field is defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
