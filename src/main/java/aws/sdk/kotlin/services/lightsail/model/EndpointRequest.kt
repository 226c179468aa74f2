/*
 * Builds an endpoint request in which container name and port are mandatory and the health check
 * is optional. Build passes the Builder to the constructor, which checks the two mandatory fields
 * before storing them.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the public endpoint of a deployment: the container and port that it serves.
 */
public class EndpointRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException when the builder left this null. This check
     * runs first, so with both name and port unset, only "containerName is required" is reported.
     */
    public val containerName: String = requireNotNull(builder.containerName) { "containerName is required" }
    public val containerPort: Int = requireNotNull(builder.containerPort) { "containerPort is required" }
    public val healthCheck: ContainerServiceHealthCheckConfig? = builder.healthCheck

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EndpointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerName: String? = null
        public var containerPort: Int? = null
        public var healthCheck: ContainerServiceHealthCheckConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EndpointRequest = EndpointRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
