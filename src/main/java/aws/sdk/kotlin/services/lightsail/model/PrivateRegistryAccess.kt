/*
 * Describes how a container service reaches private image registries. It has one nested role
 * setting, which the companion invoke fills through a Builder block and build copies into a
 * read-only property.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes how a container service reaches private image registries.
 */
public class PrivateRegistryAccess private constructor(builder: Builder) {
    /**
     * Null when the block never set it. This is the response-side role type, which differs from
     * the ContainerServiceEcrImagePullerRoleRequest type used by PrivateRegistryAccessRequest.
     */
    public val ecrImagePullerRole: ContainerServiceEcrImagePullerRole? = builder.ecrImagePullerRole

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateRegistryAccess = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ecrImagePullerRole: ContainerServiceEcrImagePullerRole? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateRegistryAccess = PrivateRegistryAccess(this)

        internal fun correctErrors(): Builder = this
    }
}
