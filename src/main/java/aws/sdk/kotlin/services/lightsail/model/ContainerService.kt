/*
 * Holds the read-only state of a container service, including its power, scale, state, domain
 * names, tags and registry access. Construction goes through Builder: the companion invoke runs
 * the caller's block on a new Builder, then build passes it to the private constructor, which
 * reads each of the ten fields once. Nothing is validated, so any field may be null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a container service.
 */
public class ContainerService private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val containerServiceName: String? = builder.containerServiceName
    public val createdAt: Instant? = builder.createdAt
    public val location: ResourceLocation? = builder.location
    /**
     * Holds a ContainerServicePowerName, so an unlisted power text appears as its SdkUnknown.
     */
    public val power: ContainerServicePowerName? = builder.power
    public val privateRegistryAccess: PrivateRegistryAccess? = builder.privateRegistryAccess
    /**
     * Each key maps to a list of domain names. The map and its lists are kept by reference, not
     * copied.
     */
    public val publicDomainNames: Map<String, List<String>>? = builder.publicDomainNames
    public val scale: Int? = builder.scale
    public val state: ContainerServiceState? = builder.state
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerService = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var containerServiceName: String? = null
        public var createdAt: Instant? = null
        public var location: ResourceLocation? = null
        public var power: ContainerServicePowerName? = null
        public var privateRegistryAccess: PrivateRegistryAccess? = null
        public var publicDomainNames: Map<String, List<String>>? = null
        public var scale: Int? = null
        public var state: ContainerServiceState? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerService = ContainerService(this)

        internal fun correctErrors(): Builder = this
    }
}
