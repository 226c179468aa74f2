/*
 * Holds the sign-in details for the registry of container images: the registry, user name,
 * password and the time they expire. The companion invoke runs a block on a new Builder, and build
 * passes it to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The sign-in details to the registry of container images.
 */
public class ContainerServiceRegistryLogin private constructor(builder: Builder) {
    /**
     * Nothing in this class compares expiresAt with the clock; the value is only stored.
     */
    public val expiresAt: Instant? = builder.expiresAt
    public val password: String? = builder.password
    public val registry: String? = builder.registry
    public val username: String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerServiceRegistryLogin = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var expiresAt: Instant? = null
        public var password: String? = null
        public var registry: String? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerServiceRegistryLogin = ContainerServiceRegistryLogin(this)

        internal fun correctErrors(): Builder = this
    }
}
