/*
 * Gathers a static IP's ARN, address, name, location and creation time, and what, if anything, it
 * is attached to. All seven fields are nullable and are copied once from the Builder that the
 * companion invoke fills.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a static IP.
 */
public class StaticIp private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val attachedTo: String? = builder.attachedTo
    public val createdAt: Instant? = builder.createdAt
    public val ipAddress: String? = builder.ipAddress
    /**
     * isAttached and attachedTo are stored separately, so build does not keep them consistent, and
     * isAttached set to true with a null attachedTo is accepted.
     */
    public val isAttached: Boolean? = builder.isAttached
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StaticIp = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var attachedTo: String? = null
        public var createdAt: Instant? = null
        public var ipAddress: String? = null
        public var isAttached: Boolean? = null
        public var location: ResourceLocation? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StaticIp = StaticIp(this)

        internal fun correctErrors(): Builder = this
    }
}
