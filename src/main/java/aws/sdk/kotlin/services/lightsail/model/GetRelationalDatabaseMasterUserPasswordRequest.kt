/*
 * Carries one database name for a master user password lookup. A DSL block fills the Builder, and
 * build copies the name into a read-only property.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the master user password of the database of the name given.
 */
public class GetRelationalDatabaseMasterUserPasswordRequest private constructor(builder: Builder) {
    public val relationalDatabaseName: String? = builder.relationalDatabaseName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseMasterUserPasswordRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var relationalDatabaseName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseMasterUserPasswordRequest = GetRelationalDatabaseMasterUserPasswordRequest(this)

        /**
         * Returns this unchanged, so a missing name is not caught at build time.
         */
        internal fun correctErrors(): Builder = this
    }
}
