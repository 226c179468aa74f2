/*
 * Holds a password string and its creation instant as read-only properties copied from a Builder.
 * Neither field is transformed or checked on the way through.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The master user password and when it was made.
 */
public class GetRelationalDatabaseMasterUserPasswordResponse private constructor(builder: Builder) {
    /**
     * An Instant from the runtime time library, or null when the Builder never set it.
     */
    public val createdAt: Instant? = builder.createdAt
    public val masterUserPassword: String? = builder.masterUserPassword

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRelationalDatabaseMasterUserPasswordResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        /**
         * Stored exactly as assigned, with null meaning the block never set it.
         */
        public var masterUserPassword: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRelationalDatabaseMasterUserPasswordResponse = GetRelationalDatabaseMasterUserPasswordResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
