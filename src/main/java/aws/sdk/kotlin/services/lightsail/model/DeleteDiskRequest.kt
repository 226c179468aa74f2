/*
 * Names the disk to delete and carries the forceDeleteAddOns flag. The two values are set on a
 * Builder in the invoke block and fixed when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the disk of the name given.
 */
public class DeleteDiskRequest private constructor(builder: Builder) {
    public val diskName: String? = builder.diskName
    /**
     * A Boolean?, so an unset flag is null, not false.
     */
    public val forceDeleteAddOns: Boolean? = builder.forceDeleteAddOns

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDiskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var diskName: String? = null
        public var forceDeleteAddOns: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDiskRequest = DeleteDiskRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
