/*
 * Gives a CPU count, a disk size and a RAM size as optional values. They are set through the
 * builder block of the companion invoke and are read-only after build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the hardware of a database.
 */
public class RelationalDatabaseHardware private constructor(builder: Builder) {
    public val cpuCount: Int? = builder.cpuCount
    public val diskSizeInGb: Int? = builder.diskSizeInGb
    /**
     * RAM is a Float while disk size is an Int, so RAM can hold a fraction such as 0.5 where disk
     * size cannot.
     */
    public val ramSizeInGb: Float? = builder.ramSizeInGb

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RelationalDatabaseHardware = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cpuCount: Int? = null
        public var diskSizeInGb: Int? = null
        public var ramSizeInGb: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelationalDatabaseHardware = RelationalDatabaseHardware(this)

        internal fun correctErrors(): Builder = this
    }
}
