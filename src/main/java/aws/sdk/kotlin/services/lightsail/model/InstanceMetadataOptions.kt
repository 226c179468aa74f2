/*
 * Pairs a token setting with an apply state. Both are sealed-class types whose SdkUnknown case
 * keeps unrecognised strings.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the metadata options of an instance.
 */
public class InstanceMetadataOptions private constructor(builder: Builder) {
    /**
     * A value such as HttpTokens.SdkUnknown("optional") passes through as is, since nothing here
     * limits it to Required.
     */
    public val httpTokens: HttpTokens? = builder.httpTokens
    public val state: InstanceMetadataState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceMetadataOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var httpTokens: HttpTokens? = null
        public var state: InstanceMetadataState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceMetadataOptions = InstanceMetadataOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
