/*
 * Describes one disk of an exported snapshot by name, path, size and a system-disk flag. invoke
 * builds it from a Builder that the caller's block fills in.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a disk of an exported instance snapshot.
 */
public class DiskInfo private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val path: String? = builder.path
    /**
     * No range check here.
     */
    public val sizeInGb: Int? = builder.sizeInGb
    /**
     * Nullable, so an unset flag (null) stays distinct from false.
     */
    public val systemDisk: Boolean? = builder.systemDisk

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DiskInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var path: String? = null
        public var sizeInGb: Int? = null
        public var systemDisk: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DiskInfo = DiskInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
