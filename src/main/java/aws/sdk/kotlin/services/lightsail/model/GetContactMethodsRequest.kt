/*
 * Carries an optional list of ContactProtocol values in an immutable request, set on a Builder
 * inside the block given to invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the contact methods, of the protocols given or of all.
 */
public class GetContactMethodsRequest private constructor(builder: Builder) {
    /**
     * Null when the builder never received a list, which is a different value from an empty list.
     */
    public val protocols: List<ContactProtocol>? = builder.protocols

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContactMethodsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var protocols: List<ContactProtocol>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContactMethodsRequest = GetContactMethodsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
