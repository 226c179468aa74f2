/*
 * Holds an instance's numeric state code and state name, both nullable, in a read-only object
 * filled from a Builder by the companion's invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the state of an instance: its code and name (e.g. 16, running).
 */
public class InstanceState private constructor(builder: Builder) {
    public val code: Int? = builder.code
    public val name: String? = builder.name

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so each call yields a new object
         * that later calls do not share.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: Int? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceState = InstanceState(this)

        internal fun correctErrors(): Builder = this
    }
}
