/*
 * Carries all settings for a container service to create: its name, power, scale, domain names,
 * tags, registry access and an optional first deployment. The companion invoke runs a block on a
 * new Builder, and build passes it to the private constructor, which reads each of the seven
 * fields once. No field is required or checked here.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a container service under the name given.
 */
public class CreateContainerServiceRequest private constructor(builder: Builder) {
    /**
     * This field is optional, and when left null the request carries no deployment.
     */
    public val deployment: ContainerServiceDeploymentRequest? = builder.deployment
    public val power: ContainerServicePowerName? = builder.power
    public val privateRegistryAccess: PrivateRegistryAccessRequest? = builder.privateRegistryAccess
    public val publicDomainNames: Map<String, List<String>>? = builder.publicDomainNames
    /**
     * Stored as given, since build does no range check, so a scale of 0 or a negative number
     * passes.
     */
    public val scale: Int? = builder.scale
    public val serviceName: String? = builder.serviceName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContainerServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deployment: ContainerServiceDeploymentRequest? = null
        public var power: ContainerServicePowerName? = null
        public var privateRegistryAccess: PrivateRegistryAccessRequest? = null
        public var publicDomainNames: Map<String, List<String>>? = null
        public var scale: Int? = null
        public var serviceName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateContainerServiceRequest = CreateContainerServiceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
