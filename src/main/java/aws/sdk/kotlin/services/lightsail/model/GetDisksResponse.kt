/*
 * Holds one page of Disk values plus the next-page token. The response cannot change after build
 * because its fields are vals read once from the Builder.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of disks.
 */
public class GetDisksResponse private constructor(builder: Builder) {
    /**
     * Null when unset, which is kept distinct from an empty list.
     */
    public val disks: List<Disk>? = builder.disks
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDisksResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var disks: List<Disk>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDisksResponse = GetDisksResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
