/*
 * Holds the read-only details of a container image, which are its name, digest and registration
 * time. They are filled through a Builder: the companion invoke applies the caller's block, and
 * build passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a container image registered to a container service.
 */
public class ContainerImage private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val digest: String? = builder.digest
    public val image: String? = builder.image

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerImage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var digest: String? = null
        public var image: String? = null

        @PublishedApi
        internal constructor()

        /**
         * build checks no field, so an image with none of its fields set is still returned.
         */
        @PublishedApi
        internal fun build(): ContainerImage = ContainerImage(this)

        internal fun correctErrors(): Builder = this
    }
}
