/*
 * Holds a bucket's state as a free-form code and message, both nullable strings, rather than as a
 * sealed enum. Nothing here maps the code to known values, so any text the builder held is kept.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the state of a bucket.
 */
public class BucketState private constructor(builder: Builder) {
    public val code: String? = builder.code
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BucketState = BucketState(this)

        internal fun correctErrors(): Builder = this
    }
}
