/*
 * Holds a blueprint's id, display name and active flag. isActive is a nullable Boolean, so callers
 * must treat null as a third case, separate from false. Every field is read from the Builder in
 * the private constructor, which build() calls.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a blueprint, the image an instance is made from.
 */
public class Blueprint private constructor(builder: Builder) {
    public val blueprintId: String? = builder.blueprintId
    public val isActive: Boolean? = builder.isActive
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Blueprint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blueprintId: String? = null
        public var isActive: Boolean? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Blueprint = Blueprint(this)

        internal fun correctErrors(): Builder = this
    }
}
