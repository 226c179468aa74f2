/*
 * Wraps the single database name needed to list its log streams. The companion invoke runs a
 * caller's block on a new Builder and returns the built request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the log streams of a database.
 */
public class GetRelationalDatabaseLogStreamsRequest private constructor(builder: Builder) {
    /**
     * Null unless the block sets it, since no default or check is applied here.
     */
    public val relationalDatabaseName: String? = builder.relationalDatabaseName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseLogStreamsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var relationalDatabaseName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseLogStreamsRequest = GetRelationalDatabaseLogStreamsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
