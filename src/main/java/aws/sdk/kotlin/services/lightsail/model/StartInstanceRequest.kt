/*
 * Names the instance to start through a single nullable String set in the companion invoke's
 * builder block. An unset name yields a request whose instanceName is null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Starts the instance given.
 */
public class StartInstanceRequest private constructor(builder: Builder) {
    public val instanceName: String? = builder.instanceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartInstanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartInstanceRequest = StartInstanceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
