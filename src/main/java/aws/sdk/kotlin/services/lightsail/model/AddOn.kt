package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an add-on that is enabled for a resource.
 */
public class AddOn private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddOn = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddOn = AddOn(this)

        internal fun correctErrors(): Builder = this
    }
}
