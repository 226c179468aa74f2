/*
 * Describes one firewall port range of an instance: protocol, from and to ports, state, and three
 * source lists of IPv4 CIDRs, IPv6 CIDRs and aliases. All seven fields are optional and are copied
 * from a Builder into read-only properties by build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an open or closed port range of an instance's firewall.
 */
public class InstancePortState private constructor(builder: Builder) {
    public val cidrListAliases: List<String>? = builder.cidrListAliases
    public val cidrs: List<String>? = builder.cidrs
    /**
     * Paired with toPort but unchecked, so a fromPort of 443 with a toPort of 80 would pass
     * through as given, as would 0 or negative values.
     */
    public val fromPort: Int? = builder.fromPort
    public val ipv6Cidrs: List<String>? = builder.ipv6Cidrs
    public val protocol: NetworkProtocol? = builder.protocol
    public val state: PortState? = builder.state
    public val toPort: Int? = builder.toPort

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstancePortState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cidrListAliases: List<String>? = null
        public var cidrs: List<String>? = null
        public var fromPort: Int? = null
        public var ipv6Cidrs: List<String>? = null
        public var protocol: NetworkProtocol? = null
        public var state: PortState? = null
        public var toPort: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstancePortState = InstancePortState(this)

        internal fun correctErrors(): Builder = this
    }
}
