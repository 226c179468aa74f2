/*
 * Wraps one nullable disk name. Invoke applies the caller's block to a new Builder and passes that
 * builder to the private constructor, which reads diskName once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Returns the disk of the name given.
 */
public class GetDiskRequest private constructor(builder: Builder) {
    public val diskName: String? = builder.diskName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDiskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null when the block never sets it, and build does not reject null.
         */
        public var diskName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDiskRequest = GetDiskRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
