/*
 * Wraps one optional InstanceState, built by running the invoke block on a new Builder and passing
 * that builder to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of the instance.
 */
public class GetInstanceStateResponse private constructor(builder: Builder) {
    public val state: InstanceState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceStateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default, and the assigned reference is kept as it is.
         */
        public var state: InstanceState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInstanceStateResponse = GetInstanceStateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
