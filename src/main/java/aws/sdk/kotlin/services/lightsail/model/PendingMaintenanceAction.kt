/*
 * Describes one pending database maintenance action as an immutable value. invoke applies the
 * caller's block to a new Builder, then build copies action, currentApplyDate and description,
 * each one null when left unset.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a pending database maintenance action.
 */
public class PendingMaintenanceAction private constructor(builder: Builder) {
    public val action: String? = builder.action
    /**
     * Held as a runtime Instant rather than text. Like the other fields it is nullable and
     * defaults to null in the builder.
     */
    public val currentApplyDate: Instant? = builder.currentApplyDate
    public val description: String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PendingMaintenanceAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: String? = null
        public var currentApplyDate: Instant? = null
        public var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PendingMaintenanceAction = PendingMaintenanceAction(this)

        internal fun correctErrors(): Builder = this
    }
}
