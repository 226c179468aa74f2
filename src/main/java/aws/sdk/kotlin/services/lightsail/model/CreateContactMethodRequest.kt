/*
 * Carries the endpoint and protocol of a contact method to create. It is built by running a block
 * on a Builder, which build passes to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a contact method of the protocol given.
 */
public class CreateContactMethodRequest private constructor(builder: Builder) {
    public val contactEndpoint: String? = builder.contactEndpoint
    /**
     * Takes a ContactProtocol, so ContactProtocol.fromValue("Email") gives the Email object to set
     * here.
     */
    public val protocol: ContactProtocol? = builder.protocol

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContactMethodRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contactEndpoint: String? = null
        public var protocol: ContactProtocol? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateContactMethodRequest = CreateContactMethodRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
