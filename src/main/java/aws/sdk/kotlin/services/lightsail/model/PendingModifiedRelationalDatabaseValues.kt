/*
 * Lists database settings that are set to change but have not yet been applied. The companion
 * invoke fills a Builder through the caller's block, and build copies the three fields unchanged
 * into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a pending database value modification.
 */
public class PendingModifiedRelationalDatabaseValues private constructor(builder: Builder) {
    /**
     * A nullable Boolean, so it has three states: true, false, or null when the builder never set
     * it. Readers must not treat null as false.
     */
    public val backupRetentionEnabled: Boolean? = builder.backupRetentionEnabled
    public val engineVersion: String? = builder.engineVersion
    public val masterUserPassword: String? = builder.masterUserPassword

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PendingModifiedRelationalDatabaseValues = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var backupRetentionEnabled: Boolean? = null
        public var engineVersion: String? = null
        public var masterUserPassword: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PendingModifiedRelationalDatabaseValues = PendingModifiedRelationalDatabaseValues(this)

        internal fun correctErrors(): Builder = this
    }
}
