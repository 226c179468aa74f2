/*
 * Pairs a key with a value, both nullable and set through the companion invoke's builder block.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a tag key and optional value assigned to a resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key
    /**
     * A null value is allowed even when key is set, and build also accepts a null key.
     */
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder = this
    }
}
