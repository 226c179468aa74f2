/*
 * Holds an SSH key pair's name, ARN, fingerprint, creation time, location and tags as read-only
 * nullable fields, copied from a Builder when the companion's invoke runs the caller's block and
 * builds.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an SSH key pair.
 */
public class KeyPair private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val fingerprint: String? = builder.fingerprint
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * KeyPair is not a data class and does not override equals, so two objects built from the
         * same values are not ==.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KeyPair = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var fingerprint: String? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyPair = KeyPair(this)

        internal fun correctErrors(): Builder = this
    }
}
