/*
 * Pairs a database name with the parameters to change on it. Every value comes from a Builder set
 * inside invoke and is copied into the request when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes the parameters given of a database.
 */
public class UpdateRelationalDatabaseParametersRequest private constructor(builder: Builder) {
    /**
     * A null list and an empty list stay distinct here; build passes either one through untouched.
     */
    public val parameters: List<RelationalDatabaseParameter>? = builder.parameters
    public val relationalDatabaseName: String? = builder.relationalDatabaseName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRelationalDatabaseParametersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var parameters: List<RelationalDatabaseParameter>? = null
        public var relationalDatabaseName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRelationalDatabaseParametersRequest = UpdateRelationalDatabaseParametersRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
