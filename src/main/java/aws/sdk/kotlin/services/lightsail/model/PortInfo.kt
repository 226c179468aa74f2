/*
 * Describes one port rule: a from/to port range, a protocol, and IPv4, IPv6 and alias source
 * lists. The companion invoke applies the caller's block to a Builder, and build copies every
 * field into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes ports to open on an instance, the IP addresses allowed to connect, and the protocol.
 */
public class PortInfo private constructor(builder: Builder) {
    public val cidrListAliases: List<String>? = builder.cidrListAliases
    public val cidrs: List<String>? = builder.cidrs
    /**
     * Unlike the nullable fields, fromPort and toPort are plain Ints that default to 0 in the
     * builder. A block that never sets them yields fromPort 0 and toPort 0, not null.
     */
    public val fromPort: Int = builder.fromPort
    public val ipv6Cidrs: List<String>? = builder.ipv6Cidrs
    public val protocol: NetworkProtocol? = builder.protocol
    public val toPort: Int = builder.toPort

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PortInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cidrListAliases: List<String>? = null
        public var cidrs: List<String>? = null
        public var fromPort: Int = 0
        public var ipv6Cidrs: List<String>? = null
        public var protocol: NetworkProtocol? = null
        public var toPort: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PortInfo = PortInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
