/*
 * Holds which cookies a distribution forwards, as a ForwardValues option and an allow list. The
 * values are filled through a Builder that the companion invoke sets up and build passes to the
 * private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cookies a distribution forwards to its origin.
 */
public class CookieObject private constructor(builder: Builder) {
    /**
     * Kept as given, and nothing here ties it to option.
     */
    public val cookiesAllowList: List<String>? = builder.cookiesAllowList
    public val option: ForwardValues? = builder.option

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CookieObject = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cookiesAllowList: List<String>? = null
        public var option: ForwardValues? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CookieObject = CookieObject(this)

        internal fun correctErrors(): Builder = this
    }
}
