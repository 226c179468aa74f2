/*
 * Names the instance to reboot. The companion invoke runs the caller's block on a Builder, and
 * build copies instanceName, which stays null if the block never sets it.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Reboots the instance given.
 */
public class RebootInstanceRequest private constructor(builder: Builder) {
    public val instanceName: String? = builder.instanceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RebootInstanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RebootInstanceRequest = RebootInstanceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
