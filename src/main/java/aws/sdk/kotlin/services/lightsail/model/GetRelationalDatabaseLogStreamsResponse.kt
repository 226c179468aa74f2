/*
 * Holds the log stream names returned for a database as a nullable list of strings, copied from a
 * Builder when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The names of the log streams.
 */
public class GetRelationalDatabaseLogStreamsResponse private constructor(builder: Builder) {
    /**
     * Null when unset, which differs from an empty list set explicitly, so callers need to handle
     * both.
     */
    public val logStreams: List<String>? = builder.logStreams

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseLogStreamsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var logStreams: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseLogStreamsResponse = GetRelationalDatabaseLogStreamsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
