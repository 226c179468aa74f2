/*
 * Names the container service to delete; invoke applies the caller's block to a new Builder, and
 * build makes the read-only request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the container service given.
 */
public class DeleteContainerServiceRequest private constructor(builder: Builder) {
    public val serviceName: String? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteContainerServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null unless set; build does not require it.
         */
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteContainerServiceRequest = DeleteContainerServiceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
