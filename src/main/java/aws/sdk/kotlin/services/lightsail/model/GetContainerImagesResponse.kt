/*
 * Wraps the ContainerImage list of a container service. Invoke runs the block on a new Builder,
 * and build copies containerImages into the read-only property.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The container images registered to a container service.
 */
public class GetContainerImagesResponse private constructor(builder: Builder) {
    public val containerImages: List<ContainerImage>? = builder.containerImages

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerImagesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null unless set, which differs from an empty list of images.
         */
        public var containerImages: List<ContainerImage>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerImagesResponse = GetContainerImagesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
