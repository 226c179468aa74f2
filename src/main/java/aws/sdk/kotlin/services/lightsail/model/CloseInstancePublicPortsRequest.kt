/*
 * Names an instance and the PortInfo describing the ports to close on its firewall. Both are
 * nullable and are read from the Builder in the private constructor. The companion invoke is the
 * public way to make one.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Closes ports on the firewall of the instance given.
 */
public class CloseInstancePublicPortsRequest private constructor(builder: Builder) {
    public val instanceName: String? = builder.instanceName
    public val portInfo: PortInfo? = builder.portInfo

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloseInstancePublicPortsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null
        public var portInfo: PortInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloseInstancePublicPortsRequest = CloseInstancePublicPortsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
