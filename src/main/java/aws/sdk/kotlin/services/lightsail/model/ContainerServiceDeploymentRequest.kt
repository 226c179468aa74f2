/*
 * Carries the containers and public endpoint for a new deployment of a container service. It is
 * built by running a block on a Builder, which build passes to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a deployment to make with a container service: its containers and public endpoint.
 */
public class ContainerServiceDeploymentRequest private constructor(builder: Builder) {
    /**
     * Each value is a Container made with its own Builder, and the map is stored as given.
     */
    public val containers: Map<String, Container>? = builder.containers
    public val publicEndpoint: EndpointRequest? = builder.publicEndpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerServiceDeploymentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containers: Map<String, Container>? = null
        public var publicEndpoint: EndpointRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerServiceDeploymentRequest = ContainerServiceDeploymentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
