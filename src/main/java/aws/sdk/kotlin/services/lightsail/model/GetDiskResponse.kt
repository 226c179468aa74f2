/*
 * Carries one optional Disk. Build copies the builder's disk reference into the read-only field,
 * so assigning the builder again afterwards does not change a built response.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The disk asked for.
 */
public class GetDiskResponse private constructor(builder: Builder) {
    public val disk: Disk? = builder.disk

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDiskResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var disk: Disk? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDiskResponse = GetDiskResponse(this)

        /**
         * Does nothing and gives back this with nothing altered.
         */
        internal fun correctErrors(): Builder = this
    }
}
