/*
 * Holds the four optional text parts of a DNS entry as read-only values. The companion invoke runs
 * the given block on a fresh Builder and then builds, copying each Builder field into the matching
 * property.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a DNS entry of a domain.
 */
public class DomainEntry private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val target: String? = builder.target
    public val type: String? = builder.type

    public companion object {
        /**
         * Any field the block leaves unset stays null in the result; nothing here supplies a
         * default.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DomainEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var name: String? = null
        public var target: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainEntry = DomainEntry(this)

        internal fun correctErrors(): Builder = this
    }
}
