/*
 * Holds the registry sign-in details that a create returns, wrapped as one
 * ContainerServiceRegistryLogin. It is filled through a Builder that build passes to the private
 * constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The sign-in details to the registry of container images.
 */
public class CreateContainerServiceRegistryLoginResponse private constructor(builder: Builder) {
    /**
     * This wrapper and the login it holds are each made through their own Builder.
     */
    public val registryLogin: ContainerServiceRegistryLogin? = builder.registryLogin

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContainerServiceRegistryLoginResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var registryLogin: ContainerServiceRegistryLogin? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateContainerServiceRegistryLoginResponse = CreateContainerServiceRegistryLoginResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
