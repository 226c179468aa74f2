/*
 * Defines a parameterless request object. The companion invoke is the public entry point: it
 * applies the caller's block to a new Builder and returns the result of build, which uses the
 * private constructor. Identity aside, instances cannot be told apart.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class GetContainerServicePowersRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetContainerServicePowersRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("GetContainerServicePowersRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is taken from the class object alone, so it is the same for every instance in
        // one run.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContainerServicePowersRequest

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetContainerServicePowersRequest) : this()

        @PublishedApi
        internal fun build(): GetContainerServicePowersRequest = GetContainerServicePowersRequest(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
