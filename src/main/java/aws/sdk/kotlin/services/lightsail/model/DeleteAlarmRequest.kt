/*
 * Names the alarm to delete; invoke runs the caller's block on a new Builder, and build turns it
 * into this read-only request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the alarm of the name given.
 */
public class DeleteAlarmRequest private constructor(builder: Builder) {
    /**
     * Null if unset; build does not require it.
     */
    public val alarmName: String? = builder.alarmName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAlarmRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAlarmRequest = DeleteAlarmRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
