/*
 * Holds the single RelationalDatabase result as a read-only property, copied from the Builder when
 * build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The database asked for.
 */
public class GetRelationalDatabaseResponse private constructor(builder: Builder) {
    public val relationalDatabase: RelationalDatabase? = builder.relationalDatabase

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default, so a response built from an empty block has no database.
         */
        public var relationalDatabase: RelationalDatabase? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseResponse = GetRelationalDatabaseResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
