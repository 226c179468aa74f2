/*
 * Holds a read-only description of a contact method: its endpoint, protocol, name, location and
 * creation time. The companion invoke runs a block on a new Builder, and build hands that builder
 * to the private constructor, which reads each field once, so reassigning a builder field later
 * leaves the built object alone. No field is required, and unset ones stay null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a contact method, through which alarms notify.
 */
public class ContactMethod private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val contactEndpoint: String? = builder.contactEndpoint
    public val createdAt: Instant? = builder.createdAt
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    public val protocol: ContactProtocol? = builder.protocol

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContactMethod = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var contactEndpoint: String? = null
        public var createdAt: Instant? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var protocol: ContactProtocol? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContactMethod = ContactMethod(this)

        internal fun correctErrors(): Builder = this
    }
}
