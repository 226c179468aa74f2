/*
 * Represents a response that holds no data. Instances come only from passing a Builder to the
 * private constructor. The companion invoke does this by applying the caller's block to a new
 * Builder and calling build.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class DeleteContainerImageResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteContainerImageResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteContainerImageResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so passing this check means both objects are this exact type. The
        // cast below is followed by no field checks, so any two instances compare equal.
        if (other == null || this::class != other::class) return false

        other as DeleteContainerImageResponse

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteContainerImageResponse) : this()

        @PublishedApi
        internal fun build(): DeleteContainerImageResponse = DeleteContainerImageResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
