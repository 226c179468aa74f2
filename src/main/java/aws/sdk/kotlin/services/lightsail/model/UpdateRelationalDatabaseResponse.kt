/*
 * Holds an optional list of Operation values and is created only through the nested Builder. The
 * companion invoke runs a configuration block on a fresh Builder and then builds it, while copy
 * seeds a Builder from an existing instance before it applies the block. Equality and hash code
 * depend only on the operations list, so two responses with equal lists compare equal.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateRelationalDatabaseResponse private constructor(builder: Builder) {
    val operations: List<Operation>? = builder.operations
    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("UpdateRelationalDatabaseResponse(")
        append("operations=$operations")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which matches equals, where two null lists count as equal.
        var result = operations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateRelationalDatabaseResponse

        if (operations != other.operations) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateRelationalDatabaseResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var operations: List<Operation>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateRelationalDatabaseResponse) : this() {
            this.operations = x.operations
        }

        @PublishedApi
        internal fun build(): UpdateRelationalDatabaseResponse = UpdateRelationalDatabaseResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
