/*
 * Holds metadata as a list of string-to-string maps, copied from a Builder filled by the block
 * given to invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Metadata about the container software in use.
 */
public class GetContainerApiMetadataResponse private constructor(builder: Builder) {
    /**
     * Each list entry is its own map; the class neither merges the maps nor checks for repeated
     * keys between them.
     */
    public val metadata: List<Map<String, String>>? = builder.metadata

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerApiMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metadata: List<Map<String, String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerApiMetadataResponse = GetContainerApiMetadataResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
