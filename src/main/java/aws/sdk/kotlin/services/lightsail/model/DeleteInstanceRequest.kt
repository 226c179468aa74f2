/*
 * Carries an instance name and an optional add-on flag for an instance delete. Both are filled in
 * by the caller's block on a Builder and fixed once build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the instance given.
 */
public class DeleteInstanceRequest private constructor(builder: Builder) {
    /**
     * A nullable Boolean, so unset (null) is kept apart from an explicit false.
     */
    public val forceDeleteAddOns: Boolean? = builder.forceDeleteAddOns
    public val instanceName: String? = builder.instanceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteInstanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var forceDeleteAddOns: Boolean? = null
        public var instanceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteInstanceRequest = DeleteInstanceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
