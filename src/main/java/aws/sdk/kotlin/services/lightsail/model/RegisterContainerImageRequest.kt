/*
 * Carries the inputs for registering a pushed container image with a container service: digest,
 * label and service name. The companion invoke applies the caller's block to a Builder, and build
 * copies all three, leaving unset ones null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Registers a pushed container image to the container service given.
 */
public class RegisterContainerImageRequest private constructor(builder: Builder) {
    public val digest: String? = builder.digest
    public val label: String? = builder.label
    public val serviceName: String? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterContainerImageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var digest: String? = null
        public var label: String? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterContainerImageRequest = RegisterContainerImageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
