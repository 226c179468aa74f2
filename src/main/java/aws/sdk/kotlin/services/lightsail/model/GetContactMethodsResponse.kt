/*
 * Wraps the ContactMethod list of a response. Build copies it from a Builder that the block passed
 * to invoke has filled.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The contact methods.
 */
public class GetContactMethodsResponse private constructor(builder: Builder) {
    public val contactMethods: List<ContactMethod>? = builder.contactMethods

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContactMethodsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default.
         */
        public var contactMethods: List<ContactMethod>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContactMethodsResponse = GetContactMethodsResponse(this)

        /**
         * Returns the Builder unchanged, with no field adjusted.
         */
        internal fun correctErrors(): Builder = this
    }
}
