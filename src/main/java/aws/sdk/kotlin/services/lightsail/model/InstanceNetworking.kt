/*
 * Wraps the MonthlyTransfer part of an instance's networking in a one-field record, filled by a
 * Builder and frozen by build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the networking of an instance.
 */
public class InstanceNetworking private constructor(builder: Builder) {
    public val monthlyTransfer: MonthlyTransfer? = builder.monthlyTransfer

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceNetworking = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var monthlyTransfer: MonthlyTransfer? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceNetworking = InstanceNetworking(this)

        /**
         * Returns this unchanged, so an unset monthlyTransfer stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
