/*
 * Describes one instance as a flat record of twenty-two optional properties, from name and arn
 * through hardware, networking, addresses, state and tags. The Builder mirrors every property one
 * for one. A DSL block fills it, and build copies each field once into a read-only property, so
 * the built Instance does not follow later Builder changes. Nested parts such as hardware,
 * networking and metadataOptions are themselves objects made by their own Builders.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an instance (a virtual private server).
 */
public class Instance private constructor(builder: Builder) {
    public val addOns: List<AddOn>? = builder.addOns
    public val arn: String? = builder.arn
    public val blueprintId: String? = builder.blueprintId
    public val blueprintName: String? = builder.blueprintName
    public val bundleId: String? = builder.bundleId
    public val createdAt: Instant? = builder.createdAt
    public val hardware: InstanceHardware? = builder.hardware
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    /**
     * Held as strings with no parsing, so an instance may carry several addresses, or null if
     * unset.
     */
    public val ipv6Addresses: List<String>? = builder.ipv6Addresses
    public val location: ResourceLocation? = builder.location
    public val metadataOptions: InstanceMetadataOptions? = builder.metadataOptions
    public val name: String? = builder.name
    public val networking: InstanceNetworking? = builder.networking
    /**
     * privateIpAddress and publicIpAddress are plain strings copied as given, and nothing here
     * parses or checks them.
     */
    public val privateIpAddress: String? = builder.privateIpAddress
    public val publicIpAddress: String? = builder.publicIpAddress
    public val resourceType: ResourceType? = builder.resourceType
    public val sshKeyName: String? = builder.sshKeyName
    /**
     * A nullable Boolean, unlike GetStaticIpResponse.staticIp, which is a StaticIp object, so the
     * two are not interchangeable.
     */
    public val staticIp: Boolean? = builder.staticIp
    public val state: InstanceState? = builder.state
    public val supportCode: String? = builder.supportCode
    public val tags: List<Tag>? = builder.tags
    public val username: String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Instance = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOns: List<AddOn>? = null
        public var arn: String? = null
        public var blueprintId: String? = null
        public var blueprintName: String? = null
        public var bundleId: String? = null
        public var createdAt: Instant? = null
        public var hardware: InstanceHardware? = null
        public var ipAddressType: IpAddressType? = null
        public var ipv6Addresses: List<String>? = null
        public var location: ResourceLocation? = null
        public var metadataOptions: InstanceMetadataOptions? = null
        public var name: String? = null
        public var networking: InstanceNetworking? = null
        public var privateIpAddress: String? = null
        public var publicIpAddress: String? = null
        public var resourceType: ResourceType? = null
        public var sshKeyName: String? = null
        public var staticIp: Boolean? = null
        public var state: InstanceState? = null
        public var supportCode: String? = null
        public var tags: List<Tag>? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Instance = Instance(this)

        /**
         * Returns this untouched, so none of the twenty-two fields gets a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
