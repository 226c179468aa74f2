package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an add-on to enable for a resource.
 */
public class AddOnRequest private constructor(builder: Builder) {
    public val addOnType: AddOnType? = builder.addOnType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddOnRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOnType: AddOnType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddOnRequest = AddOnRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
