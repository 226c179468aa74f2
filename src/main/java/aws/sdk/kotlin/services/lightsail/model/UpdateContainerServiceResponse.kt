/*
 * Holds the container service returned after an update as an immutable value: invoke runs the
 * caller's block on a fresh Builder, and build copies that one field into the response.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The container service changed.
 */
public class UpdateContainerServiceResponse private constructor(builder: Builder) {
    public val containerService: ContainerService? = builder.containerService

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateContainerServiceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerService: ContainerService? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateContainerServiceResponse = UpdateContainerServiceResponse(this)

        /**
         * Returns the same builder unchanged; nothing is filled in or checked, so a null service
         * stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
