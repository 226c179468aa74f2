/*
 * Describes which query strings a distribution forwards. The companion invoke runs the caller's
 * block on a Builder, and build copies the on/off option and the allow list into read-only
 * properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The query strings a distribution forwards to its origin.
 */
public class QueryStringObject private constructor(builder: Builder) {
    /**
     * A nullable Boolean, so null, meaning the value was never set, is kept distinct from false.
     */
    public val option: Boolean? = builder.option
    public val queryStringsAllowList: List<String>? = builder.queryStringsAllowList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueryStringObject = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var option: Boolean? = null
        public var queryStringsAllowList: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryStringObject = QueryStringObject(this)

        internal fun correctErrors(): Builder = this
    }
}
