/*
 * Returns the registered ContainerImage. The companion invoke fills a Builder through the caller's
 * block, and build copies containerImage, which stays null if it was never set.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The container image registered.
 */
public class RegisterContainerImageResponse private constructor(builder: Builder) {
    public val containerImage: ContainerImage? = builder.containerImage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterContainerImageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerImage: ContainerImage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterContainerImageResponse = RegisterContainerImageResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
