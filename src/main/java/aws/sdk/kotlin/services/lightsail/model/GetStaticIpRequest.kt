/*
 * Carries one static IP name, set through a DSL block on a Builder and copied into a read-only
 * property by build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Returns the static IP of the name given.
 */
public class GetStaticIpRequest private constructor(builder: Builder) {
    public val staticIpName: String? = builder.staticIpName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStaticIpRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var staticIpName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Calls the private constructor, which the shown code reaches only from here.
         */
        @PublishedApi
        internal fun build(): GetStaticIpRequest = GetStaticIpRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
