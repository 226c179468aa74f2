/*
 * Names the instance whose state is asked for, using one nullable string read from the Builder at
 * construction.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the state of the instance given.
 */
public class GetInstanceStateRequest private constructor(builder: Builder) {
    public val instanceName: String? = builder.instanceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceStateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null unless the block sets it, and build does not require it.
         */
        public var instanceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInstanceStateRequest = GetInstanceStateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
