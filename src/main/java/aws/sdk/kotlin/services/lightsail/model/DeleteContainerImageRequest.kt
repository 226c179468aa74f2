/*
 * Names a container service and an image registered to it, so that image can be deleted. Both
 * values pass through a Builder in the invoke block and are fixed when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a container image registered to the container service given.
 */
public class DeleteContainerImageRequest private constructor(builder: Builder) {
    /**
     * Held as a plain string; this class does not parse or check its form.
     */
    public val image: String? = builder.image
    public val serviceName: String? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteContainerImageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var image: String? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteContainerImageRequest = DeleteContainerImageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
