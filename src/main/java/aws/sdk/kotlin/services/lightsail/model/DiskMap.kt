/*
 * Pairs a disk path in a source snapshot with the name of a new disk; invoke runs the caller's
 * block on a Builder and build fixes both strings.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Maps a disk of the source snapshot to a new disk name.
 */
public class DiskMap private constructor(builder: Builder) {
    /**
     * Either string may be null; this class does not check them.
     */
    public val newDiskName: String? = builder.newDiskName
    public val originalDiskPath: String? = builder.originalDiskPath

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DiskMap = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var newDiskName: String? = null
        public var originalDiskPath: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DiskMap = DiskMap(this)

        internal fun correctErrors(): Builder = this
    }
}
