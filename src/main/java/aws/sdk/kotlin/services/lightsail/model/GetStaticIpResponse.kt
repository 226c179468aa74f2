/*
 * Holds the single StaticIp result, filled through a Builder and frozen into a read-only property
 * once build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The static IP asked for.
 */
public class GetStaticIpResponse private constructor(builder: Builder) {
    public val staticIp: StaticIp? = builder.staticIp

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStaticIpResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to null, so an empty block yields a response with no StaticIp.
         */
        public var staticIp: StaticIp? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetStaticIpResponse = GetStaticIpResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
