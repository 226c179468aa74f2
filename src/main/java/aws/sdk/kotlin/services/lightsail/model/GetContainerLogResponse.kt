/*
 * Holds one page of ContainerServiceLogEvent entries and the token stored with it. Build copies
 * both from a Builder that the block given to invoke filled.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of log events of a container.
 */
public class GetContainerLogResponse private constructor(builder: Builder) {
    /**
     * Null, rather than empty, when no events list was set.
     */
    public val logEvents: List<ContainerServiceLogEvent>? = builder.logEvents
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerLogResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var logEvents: List<ContainerServiceLogEvent>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerLogResponse = GetContainerLogResponse(this)

        /**
         * Returns the same Builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
