/*
 * Carries the name of a disk to detach; invoke fills a new Builder through the caller's block and
 * build turns it into this read-only request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Detaches the disk of the name given from its instance.
 */
public class DetachDiskRequest private constructor(builder: Builder) {
    public val diskName: String? = builder.diskName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetachDiskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var diskName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DetachDiskRequest = DetachDiskRequest(this)

        /**
         * Returns the same builder; nothing is altered.
         */
        internal fun correctErrors(): Builder = this
    }
}
