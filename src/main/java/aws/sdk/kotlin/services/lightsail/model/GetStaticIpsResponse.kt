/*
 * Holds one page of StaticIp results and a token for the next page, each copied from the Builder
 * into a read-only property by build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of static IPs.
 */
public class GetStaticIpsResponse private constructor(builder: Builder) {
    public val nextPageToken: String? = builder.nextPageToken
    /**
     * Null and empty are distinct: an unset list stays null, and an assigned empty list stays
     * empty.
     */
    public val staticIps: List<StaticIp>? = builder.staticIps

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStaticIpsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextPageToken: String? = null
        public var staticIps: List<StaticIp>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetStaticIpsResponse = GetStaticIpsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
