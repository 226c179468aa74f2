/*
 * Carries a request for a container service to reach private image registries. The companion
 * invoke runs the caller's block on a Builder, and build copies the single role setting into the
 * new object.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a container service to reach private image registries.
 */
public class PrivateRegistryAccessRequest private constructor(builder: Builder) {
    /**
     * Uses the Request form of the role type, not the ContainerServiceEcrImagePullerRole type held
     * by PrivateRegistryAccess. Values of the two types cannot be swapped.
     */
    public val ecrImagePullerRole: ContainerServiceEcrImagePullerRoleRequest? = builder.ecrImagePullerRole

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateRegistryAccessRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ecrImagePullerRole: ContainerServiceEcrImagePullerRoleRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateRegistryAccessRequest = PrivateRegistryAccessRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
