/*
 * Holds a bucket's access log settings: an enabled flag, a destination and a key prefix, all
 * nullable. The fields are independent, and no rule ties destination or prefix to enabled being
 * true. Any combination can be built, such as enabled false together with a destination.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the access log configuration of a bucket.
 */
public class BucketAccessLogConfig private constructor(builder: Builder) {
    public val destination: String? = builder.destination
    public val enabled: Boolean? = builder.enabled
    public val prefix: String? = builder.prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketAccessLogConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var destination: String? = null
        public var enabled: Boolean? = null
        public var prefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BucketAccessLogConfig = BucketAccessLogConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
