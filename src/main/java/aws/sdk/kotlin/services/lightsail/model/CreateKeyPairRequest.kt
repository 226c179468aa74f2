/*
 * Carries the name for a new key pair and optional tags. It is built through invoke from a block
 * run on a fresh Builder.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a custom SSH key pair under the name given.
 */
public class CreateKeyPairRequest private constructor(builder: Builder) {
    public val keyPairName: String? = builder.keyPairName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateKeyPairRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyPairName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        /**
         * No checks happen here: a null keyPairName still yields a request.
         */
        @PublishedApi
        internal fun build(): CreateKeyPairRequest = CreateKeyPairRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
