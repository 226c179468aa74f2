/*
 * Names the instance whose known host keys are to be deleted. invoke applies the caller's block to
 * a new Builder, and build turns it into this read-only request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the known host key or certificate of the instance given.
 */
public class DeleteKnownHostKeysRequest private constructor(builder: Builder) {
    public val instanceName: String? = builder.instanceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteKnownHostKeysRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteKnownHostKeysRequest = DeleteKnownHostKeysRequest(this)

        /**
         * Returns this unchanged; no correction is made.
         */
        internal fun correctErrors(): Builder = this
    }
}
