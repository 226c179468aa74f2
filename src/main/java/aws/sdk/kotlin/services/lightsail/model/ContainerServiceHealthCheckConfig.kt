/*
 * Holds the health check settings for the container behind a public endpoint. It is built by
 * running a block on a Builder, which build passes to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the health check of the container behind a public endpoint.
 */
public class ContainerServiceHealthCheckConfig private constructor(builder: Builder) {
    /**
     * Stored as given, since build does no range check, so zero or a negative value passes
     * through.
     */
    public val intervalSeconds: Int? = builder.intervalSeconds
    public val path: String? = builder.path
    /**
     * A single string rather than a list, and it is kept as given with no parsing.
     */
    public val successCodes: String? = builder.successCodes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerServiceHealthCheckConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var intervalSeconds: Int? = null
        public var path: String? = null
        public var successCodes: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerServiceHealthCheckConfig = ContainerServiceHealthCheckConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
