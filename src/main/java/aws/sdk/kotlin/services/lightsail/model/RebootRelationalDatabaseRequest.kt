/*
 * Names the database to restart through a single nullable field. The companion invoke applies the
 * caller's block to a Builder, and build copies relationalDatabaseName into the new request,
 * leaving it null if the block skipped it.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Restarts the database of the name given.
 */
public class RebootRelationalDatabaseRequest private constructor(builder: Builder) {
    public val relationalDatabaseName: String? = builder.relationalDatabaseName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RebootRelationalDatabaseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var relationalDatabaseName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RebootRelationalDatabaseRequest = RebootRelationalDatabaseRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
