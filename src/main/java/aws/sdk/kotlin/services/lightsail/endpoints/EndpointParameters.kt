package aws.sdk.kotlin.services.lightsail.endpoints

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The values that the endpoint of a request is chosen from.
 */
public class EndpointParameters private constructor(builder: Builder) {
    /**
     * The endpoint URL that the client was configured with; when set, every request goes there.
     */
    public val endpoint: String? = builder.endpoint

    /**
     * The region that the client was configured with.
     */
    public val region: String? = builder.region

    public companion object {
        /**
         * Fields the block leaves unset stay null; the built object copies values at construction,
         * so later builder changes never reach it.
         */
        public operator fun invoke(block: Builder.() -> Unit): EndpointParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endpoint: String? = null
        public var region: String? = null

        public fun build(): EndpointParameters = EndpointParameters(this)
    }
}
