/*
 * Holds the settings of one container in a deployment, namely its image, command, environment and
 * ports. The companion invoke runs the caller's block on a new Builder, and build then passes it
 * to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a container of a deployment.
 */
public class Container private constructor(builder: Builder) {
    public val command: List<String>? = builder.command
    public val environment: Map<String, String>? = builder.environment
    public val image: String? = builder.image
    /**
     * Each value is a ContainerServiceProtocol, so it can hold ContainerServiceProtocol.SdkUnknown
     * for a protocol text that type does not list.
     */
    public val ports: Map<String, ContainerServiceProtocol>? = builder.ports

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Container = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var command: List<String>? = null
        public var environment: Map<String, String>? = null
        public var image: String? = null
        public var ports: Map<String, ContainerServiceProtocol>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Container = Container(this)

        internal fun correctErrors(): Builder = this
    }
}
