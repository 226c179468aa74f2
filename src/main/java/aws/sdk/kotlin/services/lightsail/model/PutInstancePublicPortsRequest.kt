/*
 * Carries an instance name and the full list of PortInfo rules to set on it. The companion invoke
 * applies the caller's block to a Builder, and build copies both fields.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sets the open ports of the instance given, closing all others.
 */
public class PutInstancePublicPortsRequest private constructor(builder: Builder) {
    public val instanceName: String? = builder.instanceName
    /**
     * Each element is a PortInfo built through its own Builder. A null list and an empty list are
     * different values here, and this class does not turn one into the other.
     */
    public val portInfos: List<PortInfo>? = builder.portInfos

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutInstancePublicPortsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null
        public var portInfos: List<PortInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutInstancePublicPortsRequest = PutInstancePublicPortsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
