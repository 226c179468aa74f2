/*
 * Carries the static IP name for a detach call; the caller's block sets it on a new Builder and
 * build copies it into this read-only request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Detaches the static IP given from its instance.
 */
public class DetachStaticIpRequest private constructor(builder: Builder) {
    /**
     * Null when unset; nothing here checks it.
     */
    public val staticIpName: String? = builder.staticIpName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetachStaticIpRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var staticIpName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DetachStaticIpRequest = DetachStaticIpRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
