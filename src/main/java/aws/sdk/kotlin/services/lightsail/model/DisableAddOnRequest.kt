/*
 * Carries the add-on type and the resource name for disabling an add-on. Both are set in the
 * caller's block on a Builder and read once by build into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Disables an add-on on the resource given.
 */
public class DisableAddOnRequest private constructor(builder: Builder) {
    /**
     * Null when the block did not pick a type.
     */
    public val addOnType: AddOnType? = builder.addOnType
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisableAddOnRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOnType: AddOnType? = null
        public var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableAddOnRequest = DisableAddOnRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
