/*
 * Carries the single input for allocating a static IP: a nullable name. The name is taken from the
 * Builder at construction without checks, so a null or empty name is kept as given.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Allocates a static IP under the name given.
 */
public class AllocateStaticIpRequest private constructor(builder: Builder) {
    public val staticIpName: String? = builder.staticIpName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AllocateStaticIpRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var staticIpName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AllocateStaticIpRequest = AllocateStaticIpRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
