/*
 * Names a resource and the tag keys to remove from it, both nullable and set through the companion
 * invoke's builder block.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Removes the tags of the keys given from the resource given.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceName: String? = builder.resourceName
    /**
     * The keys are kept as given, so duplicates or an empty list pass through build unchanged.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceName: String? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
