/*
 * Names the static IP and the instance to attach it to, both as optional strings. The companion
 * invoke is the only public way to build one. Reassigning a Builder var after build() does not
 * change an object already built, because each val is read at construction.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Attaches the static IP given to the instance given.
 */
public class AttachStaticIpRequest private constructor(builder: Builder) {
    public val instanceName: String? = builder.instanceName
    public val staticIpName: String? = builder.staticIpName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttachStaticIpRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null
        public var staticIpName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttachStaticIpRequest = AttachStaticIpRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
