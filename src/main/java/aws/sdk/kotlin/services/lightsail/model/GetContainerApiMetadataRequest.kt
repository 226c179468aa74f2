/*
 * Holds a request that has no parameters. Construction runs in one direction: the companion invoke
 * applies a block to a fresh Builder, then build feeds that Builder into the private constructor.
 * Every instance prints, hashes and compares the same way.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class GetContainerApiMetadataRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetContainerApiMetadataRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("GetContainerApiMetadataRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContainerApiMetadataRequest

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetContainerApiMetadataRequest) : this()

        @PublishedApi
        internal fun build(): GetContainerApiMetadataRequest = GetContainerApiMetadataRequest(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
