/*
 * Describes a response with no fields, created through the companion invoke. A new Builder
 * receives the configuration block, and build hands that Builder to the private constructor, which
 * reads nothing from it.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class DeleteContainerServiceResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteContainerServiceResponse = Builder().apply(block).build()
    }
    /**
     * Renders as the class name followed by empty parentheses, for example
     * "DeleteContainerServiceResponse()", since there are no properties to list.
     */
    override fun toString(): String = buildString {
        append("DeleteContainerServiceResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContainerServiceResponse

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteContainerServiceResponse) : this()

        @PublishedApi
        internal fun build(): DeleteContainerServiceResponse = DeleteContainerServiceResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
