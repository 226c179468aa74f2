/*
 * Names an instance and the token setting to apply to its metadata options. A caller fills a
 * Builder in the invoke block, and build hands that builder to the private constructor, which
 * reads each field once.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes the metadata options of the instance given.
 */
public class UpdateInstanceMetadataOptionsRequest private constructor(builder: Builder) {
    public val httpTokens: HttpTokens? = builder.httpTokens
    public val instanceName: String? = builder.instanceName

    public companion object {
        /**
         * Example: UpdateInstanceMetadataOptionsRequest { instanceName = "web-1" } yields a
         * request whose httpTokens is null, because that builder field was never set.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateInstanceMetadataOptionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var httpTokens: HttpTokens? = null
        public var instanceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateInstanceMetadataOptionsRequest = UpdateInstanceMetadataOptionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
