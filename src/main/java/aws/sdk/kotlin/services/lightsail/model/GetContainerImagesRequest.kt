/*
 * Names the container service whose images are listed, in a one-field immutable request built by
 * applying a block to a Builder through invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the container images registered to the container service given.
 */
public class GetContainerImagesRequest private constructor(builder: Builder) {
    /**
     * Optional at this level; build does not reject a null name.
     */
    public val serviceName: String? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerImagesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerImagesRequest = GetContainerImagesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
