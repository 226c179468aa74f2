/*
 * Models a request that carries no fields. Callers create it through the companion invoke, which
 * runs a configuration block on a fresh Builder and then calls build. build is the only code here
 * that reaches the private constructor. Because the object holds no state, equality and hashing
 * depend on the runtime class alone.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class CreateContainerServiceRegistryLoginRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateContainerServiceRegistryLoginRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateContainerServiceRegistryLoginRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        // Only the class hash feeds the result, so every instance yields the same value, which
        // agrees with equals treating all instances as equal.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateContainerServiceRegistryLoginRequest

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateContainerServiceRegistryLoginRequest) : this()

        @PublishedApi
        internal fun build(): CreateContainerServiceRegistryLoginRequest = CreateContainerServiceRegistryLoginRequest(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
