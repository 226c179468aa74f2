/*
 * Pairs a resource name with an AddOnRequest in an immutable request. It is assembled by running a
 * block on a Builder through the companion invoke, then calling build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Enables or changes an add-on on the resource given.
 */
public class EnableAddOnRequest private constructor(builder: Builder) {
    public val addOnRequest: AddOnRequest? = builder.addOnRequest
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableAddOnRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOnRequest: AddOnRequest? = null
        public var resourceName: String? = null

        /**
         * The constructor is internal, so code outside the module gets a Builder only through
         * invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableAddOnRequest = EnableAddOnRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
