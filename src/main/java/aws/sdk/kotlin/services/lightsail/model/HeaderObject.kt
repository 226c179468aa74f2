/*
 * Pairs a forwarding option with an allow list of HeaderEnum values, built through a Builder whose
 * fields build copies into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The headers a distribution forwards to its origin.
 */
public class HeaderObject private constructor(builder: Builder) {
    /**
     * Items may be SdkUnknown, so the list can carry header names that fromValue did not
     * recognise.
     */
    public val headersAllowList: List<HeaderEnum>? = builder.headersAllowList
    public val option: ForwardValues? = builder.option

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HeaderObject = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var headersAllowList: List<HeaderEnum>? = null
        public var option: ForwardValues? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HeaderObject = HeaderObject(this)

        internal fun correctErrors(): Builder = this
    }
}
