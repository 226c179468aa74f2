/*
 * Carries the container service and container names, a start and end Instant, and a page token for
 * a log request. All five are optional and are copied from a Builder when invoke applies the block
 * and builds.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Returns the log events of a container of a container service, for the time span given.
 */
public class GetContainerLogRequest private constructor(builder: Builder) {
    public val containerName: String? = builder.containerName
    /**
     * No check relates startTime to endTime here, so an end before the start is stored as given.
     */
    public val endTime: Instant? = builder.endTime
    public val pageToken: String? = builder.pageToken
    public val serviceName: String? = builder.serviceName
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerLogRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerName: String? = null
        public var endTime: Instant? = null
        public var pageToken: String? = null
        public var serviceName: String? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerLogRequest = GetContainerLogRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
