/*
 * Names the single resource on which a graphical session should start. The name is nullable and is
 * set only through the companion invoke's builder block, and build accepts it unset without
 * complaint.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Starts a graphical session on the resource given.
 */
public class StartGuiSessionRequest private constructor(builder: Builder) {
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartGuiSessionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartGuiSessionRequest = StartGuiSessionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
