/*
 * Wraps one optional Domain value, made by applying the invoke block to a new Builder and then
 * building.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The domain asked for.
 */
public class GetDomainResponse private constructor(builder: Builder) {
    public val domain: Domain? = builder.domain

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDomainResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default. The built response holds whatever reference was assigned here.
         */
        public var domain: Domain? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDomainResponse = GetDomainResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
